package com.quarerel.qqautodianzan.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Writes the bitmap as JPEG at quality 100, then adds it to the media store. Returns false if
     * the file already exists or cannot be opened, so an existing file is never overwritten; also
     * false if the bitmap cannot be compressed.
     */
    public static boolean saveBitmap(Context context, File file, Bitmap bitmap) {
        FileOutputStream outputStream = null;
        boolean isSuccess = false;
        if (!file.exists()) {
            try {
                outputStream = new FileOutputStream(file);
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    //插入媒体库
                    insertMedia(context, file, "image/jpeg");
                    isSuccess = true;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Stays null when opening the file failed, so close is skipped.
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception e) {
                }
            }
        }
        return isSuccess;
    }


    private static void insertMedia(Context context, File file, String mimeType) {
        try {
            ContentValues contentValues = new ContentValues();
            // Adds the file by absolute path, then asks the media scanner to index it; any failure
            // here is ignored.
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            ContentResolver contentResolver = context.getContentResolver();
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception e) {
        }
    }

}
