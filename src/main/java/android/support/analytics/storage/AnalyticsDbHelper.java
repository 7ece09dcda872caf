/*
 * Creates and upgrades the SQLite file behind the analytics store. It holds an analytics_data
 * table of key, value and type rows, and an event_data table of named events with start_time,
 * timing, send, param and type columns.
 */
package android.support.analytics.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AnalyticsDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "test.db";
    private static final int DB_VERSION = 4;

    public AnalyticsDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createDataTable(db);
        createEventTable(db);
    }

    /**
     * Upgrades from versions 1, 2 and 3 all fall through to creating the event table. CREATE TABLE
     * IF NOT EXISTS makes this a no-op where the table already exists. A later version step
     * belongs as a further case that keeps this fall-through order.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db,
                          int oldVersion,
                          int newVersion) {
        switch(oldVersion){
            case 1:
            case 2:
            case 3:
                createEventTable(db);
            default:
        }
    }

    private void createDataTable(SQLiteDatabase db) {
        // Only _id and key carry types and constraints. The other columns are untyped, so SQLite
        // keeps each value in whatever type it was inserted with.
        String sql = String.format("CREATE TABLE IF NOT EXISTS %s(%s INTEGER PRIMARY KEY AUTOINCREMENT,%s VARCHAR NOT NULL,%s,%s);",
                "analytics_data",
                "_id",
                "key",
                "value",
                "type");
        db.execSQL(sql);
    }

    private void createEventTable(SQLiteDatabase db) {
        String sql = String.format("CREATE TABLE IF NOT EXISTS %s(%s INTEGER PRIMARY KEY AUTOINCREMENT,%s VARCHAR NOT NULL,%s,%s,%s,%s,%s);",
                "event_data",
                "_id",
                "name",
                "start_time",
                "timing",
                "send",
                "param",
                "type");
        db.execSQL(sql);
    }
}
