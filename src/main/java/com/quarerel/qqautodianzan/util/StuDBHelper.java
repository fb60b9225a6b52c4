package com.quarerel.qqautodianzan.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class StuDBHelper extends SQLiteOpenHelper {

    private static final String TAG = "TestSQLite";

    public static final int VERSION = 2;
    
    /**
     * The version argument is ignored; the database always opens at VERSION.
     */
    public StuDBHelper(Context context, String name,
                       SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, VERSION);
    }

    /**
     * Runs only when no database file exists. word_table ids may repeat; userword_table ids are
     * assigned automatically.
     */
    public void onCreate(SQLiteDatabase db) {

        String sql = "create table word_table(id int,mykeys varchar(500),myvalues varchar(3000))";
        Log.i(TAG, "create Database------------->");
        db.execSQL(sql);
        String usersql = "create table userword_table(id INTEGER PRIMARY KEY AUTOINCREMENT,mykeys varchar(500),myvalues varchar(3000))";
        Log.i(TAG, "create Database------------->");
        db.execSQL(usersql);
    }

    /**
     * Nothing is migrated, so existing tables keep their old layout.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i(TAG, "update Database------------->");
    }

}
