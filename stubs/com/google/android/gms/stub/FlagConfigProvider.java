// Stand-in for Play services' flag configuration provider (the content provider that a measurement FlagFactory's Uri
// names): keeps the flag values put into it and answers a query with them as key/value rows.
package com.google.android.gms.stub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagConfigProvider extends ContentProvider {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
        for (Map.Entry<String, String> entry : values.entrySet()) {
            cursor.addRow(new Object[] {entry.getKey(), entry.getValue()});
        }
        return cursor;
    }

    /** Sets the flag named by "key" to "value". */
    @Override
    public Uri insert(Uri uri, ContentValues flag) {
        values.put(flag.getAsString("key"), flag.getAsString("value"));
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues flag, String selection, String[] selectionArgs) {
        return insert(uri, flag) == null ? 0 : 1;
    }

    /** Removes the flag named by the selection. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return values.remove(selection) == null ? 0 : 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
