package android.support.analytics.storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * The ContentProvider behind ProviderPreferences: rows of AnalyticsDbHelper's analytics_data table
 * (key, value, type). An insert replaces the row of its key.
 */
public class cc extends ContentProvider {
    /**
     * Every URI reads and writes this one table; the URI argument is never used to pick rows.
     */
    private static final String TABLE = "analytics_data";
    private AnalyticsDbHelper dbHelper;

    @Override
    public boolean onCreate() {
        dbHelper = new AnalyticsDbHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return dbHelper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Synchronized, and run in one transaction, so the delete and the insert of a key land
     * together and one key never keeps two rows. The returned URI ends in the new row id, which is
     * -1 when the insert fails.
     */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(TABLE, "key=?", new String[]{values.getAsString("key")});
            long id = db.insert(TABLE, null, values);
            // Without this mark, endTransaction rolls back, undoing the delete as well.
            db.setTransactionSuccessful();
            return Uri.withAppendedPath(uri, String.valueOf(id));
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return dbHelper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return dbHelper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
    }
}
