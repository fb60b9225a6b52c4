/*
 * Checks StuDBHelper's schema through Robolectric's SQLite. A fresh database gets word_table and
 * userword_table at StuDBHelper.VERSION. A version-1 file opened through the helper is raised to
 * that version with word_table's rows and columns kept and no userword_table added.
 */
package com.quarerel.qqautodianzan.util;

import static android.database.DatabaseUtils.longForQuery;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StuDBHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void newDatabaseHasBothTablesAtVersionTwo() {
        // The version argument 7 is ignored in the result: the database still reports
        // StuDBHelper.VERSION.
        SQLiteDatabase db = new StuDBHelper(context, "new.db", null, 7).getWritableDatabase();
        assertEquals(StuDBHelper.VERSION, db.getVersion());
        for (int i = 0; i < 2; i++) {
            // Both loops insert id 5 into word_table, and the count of 2 shows that column accepts
            // duplicates.
            db.execSQL("insert into word_table(id, mykeys) values (?, ?)", new Object[]{5, "k" + i});
            db.execSQL("insert into userword_table(mykeys) values (?)", new Object[]{"k" + i});
        }
        assertEquals(2, longForQuery(db, "select count(*) from word_table where id = ?", new String[]{"5"}));
        // Rows inserted without an id get 1 and 2, so the maximum is 2.
        assertEquals(2, longForQuery(db, "select max(id) from userword_table", null));
        db.close();
    }

    @Test
    public void olderFileOpensAtVersionTwoWithItsTablesAsTheyWere() {
        // Built directly rather than through the helper, so the file carries only the version-1
        // schema.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null);
        old.execSQL("create table word_table(id int, mykeys varchar(500))");
        old.execSQL("insert into word_table(id, mykeys) values (?, ?)", new Object[]{1, "kept"});
        old.setVersion(1);
        old.close();

        SQLiteDatabase db = new StuDBHelper(context, "old.db", null, 1).getWritableDatabase();
        assertEquals(StuDBHelper.VERSION, db.getVersion());
        assertEquals(1, longForQuery(db, "select count(*) from word_table where mykeys = ?", new String[]{"kept"}));
        assertEquals(0, longForQuery(db, "select count(*) from pragma_table_info(?) where name = ?",
                new String[]{"word_table", "myvalues"}));
        assertEquals(0, longForQuery(db, "select count(*) from sqlite_master where name = ?",
                new String[]{"userword_table"}));
        db.close();
    }
}
