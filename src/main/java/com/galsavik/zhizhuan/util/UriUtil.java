/*
 * Turns a local image file path into a Uri by looking it up in the media store's external images
 * table.
 */
package com.galsavik.zhizhuan.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 本地路径转 Uri
 */
public class UriUtil {

    /**
     * 图片在媒体库中时返回它的 content Uri，否则返回 file Uri
     */
    public static Uri getMediaUriFromPath(Context context, String path) {
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // This matches rows whose DATA column equals the path exactly. The first match's _ID is
        // appended to the table Uri, so id 42 gives the images Uri ending in /42.
        Cursor cursor = context.getContentResolver().query(mediaUri, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    return ContentUris.withAppendedId(mediaUri, id);
                }
            } finally {
                cursor.close();
            }
        }
        // When there is no matching row, or the cursor is null, the method returns a file Uri of
        // the same path.
        return Uri.fromFile(new File(path));
    }
}
