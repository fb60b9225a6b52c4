/*
 * Checks that BitmapUtils.saveBitmap writes a real JPEG with the bitmap's width and height and
 * records an insert against the external images MediaStore URI. It also checks that it returns
 * false without touching anything when the target already exists or cannot be opened. Each test
 * builds its files under a TemporaryFolder, so nothing remains between runs.
 */
package com.quarerel.qqautodianzan.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savesBitmapsAsJpegFiles() throws Exception {
        // Both sizes are non-square and in opposite orientations, so a save that swapped width and
        // height would fail one of them.
        int[][] sizes = {{4, 3}, {10, 20}};
        for (int[] size : sizes) {
            File file = new File(folder.getRoot(), size[0] + "x" + size[1] + ".jpg");
            assertTrue(BitmapUtils.saveBitmap(context, file, Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888)));

            ImageInputStream input = ImageIO.createImageInputStream(file);
            // The reader is chosen from the file's bytes rather than its ".jpg" name, so the
            // format check proves real JPEG encoding.
            ImageReader reader = ImageIO.getImageReaders(input).next();
            reader.setInput(input);
            assertEquals("JPEG", reader.getFormatName());
            BufferedImage image = reader.read(0);
            assertEquals(size[0], image.getWidth());
            assertEquals(size[1], image.getHeight());
            input.close();
        }
        // Only the first recorded insert is checked, which shows that a save registers its file
        // with the shared images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(context.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void refusesExistingOrUnopenableFiles() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        File existing = folder.newFile("existing.jpg");
        // Arbitrary known bytes let the byte comparison below detect any overwrite or truncation
        // of the existing file.
        byte[] before = {1, 2, 3};
        Files.write(existing.toPath(), before);
        assertFalse(BitmapUtils.saveBitmap(context, existing, bitmap));
        assertArrayEquals(before, Files.readAllBytes(existing.toPath()));

        // The "missing" folder is never created, so opening fails; the exists check then shows
        // saveBitmap does not create parent directories.
        File unopenable = new File(folder.getRoot(), "missing/new.jpg");
        assertFalse(BitmapUtils.saveBitmap(context, unopenable, bitmap));
        assertFalse(unopenable.exists());
    }
}
