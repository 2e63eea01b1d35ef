/*
 * Tests register it with register, fill it with addImage and addVideo, and the app's code then
 * queries it through its ContentResolver; the URI's path picks the video or the image list, each
 * query returns a new MatrixCursor holding just the requested columns, and the write methods do
 * nothing.
 */
package com.obrorix.screenmirroring;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's media database for tests: a provider for the "media" authority that answers each
 * query from the rows a test adds, filtered by "bucket_id =?" and sorted by "date_modified DESC"
 * when asked.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Each row maps MediaStore column names to values; a column the row lacks comes back as null
     * in the cursor.
     */
    public final List<Map<String, Object>> images = new ArrayList<>();
    public final List<Map<String, Object>> videos = new ArrayList<>();
    // Every cursor handed out, so that a test can see that each was closed.
    public final List<Cursor> cursors = new ArrayList<>();

    public static FakeMediaStore register() {
        return Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    public void addImage(String path, String bucket, long dateAdded) {
        Map<String, Object> row = new HashMap<>();
        row.put("_data", path);
        row.put("bucket_display_name", bucket);
        row.put("mime_type", "image/png");
        row.put("date_added", dateAdded);
        // Every image gets the same mime type and size; latitude and longitude are never put, so
        // queries return null for them.
        row.put("_size", 1000L);
        images.add(row);
    }

    public void addVideo(String id, String bucketId, String bucket, String name, long size, long dateModified, String duration) {
        Map<String, Object> row = new HashMap<>();
        row.put("_id", id);
        row.put("bucket_id", bucketId);
        row.put("bucket_display_name", bucket);
        row.put("_display_name", name);
        // The path is built from bucket and name: bucket Movies and name a.mp4 give
        // /sdcard/Movies/a.mp4.
        row.put("_data", "/sdcard/" + bucket + "/" + name);
        row.put("_size", size);
        row.put("date_modified", dateModified);
        row.put("duration", duration);
        videos.add(row);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Map<String, Object>> rows = new ArrayList<>(uri.getPath().contains("/video/") ? videos : images);
        if (selection != null) {
            // Any selection is treated as bucket_id =? with one argument, so rows with a different
            // bucket id are dropped; image rows carry no bucket_id, so a selection on them drops
            // them all.
            rows.removeIf(row -> !selectionArgs[0].equals(row.get("bucket_id")));
        }
        if ("date_modified DESC".equals(sortOrder)) {
            // Negating the date sorts newest first; the cast needs a Long date_modified in every
            // row, which only video rows carry.
            rows.sort(Comparator.comparing(row -> -(Long) row.get("date_modified")));
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        cursors.add(cursor);
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
