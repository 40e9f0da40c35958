package com.galsavik.zhizhuan;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media under Robolectric: files a test places in the app's storage and registers in
 * MediaStore, as the media scanner would. It answers the MediaStore queries the gallery screens
 * make (projection, "column=?" selections, newest first).
 */
public class DeviceMedia extends ContentProvider {

    private static final List<ContentValues> ROWS = new ArrayList<>();

    /** Empties the device's media and registers this provider as MediaStore for the test. */
    public static void install() {
        ROWS.clear();
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    /** Places a picture file and registers it; its bytes are "jpeg:" and the name. */
    public static File picture(String name, long addedSeconds) {
        return place(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, "image/jpeg", "jpeg:", addedSeconds, 0);
    }

    /** Places a video file of the given length and registers it; its bytes are "mp4:" and the name. */
    public static File video(String name, long addedSeconds, long durationMs) {
        return place(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, name, "video/mp4", "mp4:", addedSeconds, durationMs);
    }

    private static File place(Uri table, String name, String mime, String prefix, long added, long duration) {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        byte[] bytes = (prefix + name).getBytes(StandardCharsets.UTF_8);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.DATE_ADDED, added);
        values.put(MediaStore.MediaColumns.SIZE, bytes.length);
        values.put(MediaStore.Video.Media.DURATION, duration);
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, ROWS.size() + 1);
        row.put("table", uri.toString());
        ROWS.add(row);
        return ContentUris.withAppendedId(uri, ROWS.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : ROWS) {
            if (row.getAsString("table").equals(uri.toString()) && matches(row, selection, args)) {
                found.add(row);
            }
        }
        found.sort((a, b) -> Long.compare(b.getAsLong(MediaStore.MediaColumns.DATE_ADDED),
                a.getAsLong(MediaStore.MediaColumns.DATE_ADDED)));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : found) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** "column=?" selections compare with their argument; other selections take every row. */
    private static boolean matches(ContentValues row, String selection, String[] args) {
        if (selection == null || !selection.endsWith("=?")) {
            return true;
        }
        String column = selection.substring(0, selection.length() - 2).trim();
        return args[0].equals(row.getAsString(column));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
