/*
 * Key/value store that reads and writes typed settings through a ContentProvider at
 * DataProviderUri.contentUri, with rows holding key, value and a type tag. Each put inserts a row
 * tagged "String", "Integer", "Boolean" or "Long". Each getter queries by key, requires the first
 * matching row to carry its own tag, then converts the value. A missing row, a tag mismatch or a
 * provider failure yields the caller's default, and failed puts are ignored, so the accessors
 * never throw. One instance is shared process-wide and keeps the Context from its first creation.
 */
package android.support.analytics.storage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.g.e.advertising.DeviceInfo;
import android.text.TextUtils;

public class ProviderPreferences {
    
    /**
     * Volatile so that a thread skipping the lock in getInstance still sees a fully constructed
     * instance.
     */
    private static volatile ProviderPreferences instance;
    private Context context;

    private ProviderPreferences(Context context) {
        this.context = context;
        // Construction fails fast with IllegalArgumentException when DeviceInfo reports the
        // provider authority as "not set", so getInstance throws instead of returning a store with
        // no provider behind it.
        String authority = DeviceInfo.getProviderAuthority(context);
        if (!TextUtils.isEmpty(authority) && authority.equals("not set")) {
            throw new IllegalArgumentException("Provider config is not found in AndroidManifest.xml, please read the doc again.");
        }
    }

    public static ProviderPreferences getInstance(Context context) {
        // Double-checked locking creates the instance at most once. Later calls ignore their
        // context argument.
        if (instance == null) {
            synchronized (ProviderPreferences.class) {
                if (instance == null) {
                    instance = new ProviderPreferences(context);
                }
            }
        }
        return instance;
    }

    public boolean contains(String key) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // True when the provider returns at least one row for the key. A null cursor or a
            // query failure counts as absent.
            cursor = contentResolver.query(Uri.parse(DataProviderUri.contentUri), null, "key=?", new String[]{key}, null);
            if (null != cursor && cursor.moveToNext()) {
                cursor.close();
                return true;
            }
            if (cursor != null) {
                cursor.close();
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
    }

    public void put(String key, String value) {
        try {
            ContentValues cv = new ContentValues();
            cv.put("key", key);
            cv.put("value", value);
            cv.put("type", "String");
            // Each put is an insert, not an update by key. The getters read only the first row the
            // query returns for that key.
            context.getContentResolver().insert(Uri.parse(DataProviderUri.contentUri), cv);
        } catch (Exception ex) {

        }
    }

    /**
     * The Integer, Boolean and Long puts follow the same pattern, each with its own type tag,
     * which the matching getter requires.
     */
    public void put(String key, Integer value) {
        try {
            ContentValues cv = new ContentValues();
            cv.put("key", key);
            cv.put("value", value);
            cv.put("type", "Integer");
            context.getContentResolver().insert(Uri.parse(DataProviderUri.contentUri), cv);
        } catch (Exception ex) {

        }
    }

    public void put(String key, Boolean value) {
        try {
            ContentValues cv = new ContentValues();
            cv.put("key", key);
            cv.put("value", value);
            cv.put("type", "Boolean");
            context.getContentResolver().insert(Uri.parse(DataProviderUri.contentUri), cv);
        } catch (Exception ex) {

        }
    }

    public void put(String key, Long value) {
        try {
            ContentValues cv = new ContentValues();
            cv.put("key", key);
            cv.put("value", value);
            cv.put("type", "Long");
            context.getContentResolver().insert(Uri.parse(DataProviderUri.contentUri), cv);
        } catch (Exception ex) {

        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor c = null;
        try {
            c = contentResolver.query(Uri.parse(DataProviderUri.contentUri), null, "key=?", new String[]{key}, null);
            boolean bResult = defValue;
            if (c != null && c.moveToNext()) {
                String sType = c.getString(c.getColumnIndex("type"));
                if (!"Boolean".equals(sType)) {
                    // A row stored under another type is treated as an error; the catch below
                    // turns it into defValue.
                    throw new IllegalArgumentException("数据类型错误");
                }
                String sValue = c.getString(c.getColumnIndex("value"));
                bResult = parseBoolean(sValue);
            }

            return bResult;
        }catch (Exception e){
            e.printStackTrace();
            return defValue;
        }finally {
            if (c != null) {
                c.close();
            }
        }

    }

    /**
     * Only "1" or "true" read as true. Null, "0", "false" or any other text reads as false.
     */
    private boolean parseBoolean(String sValue) {
        return sValue != null && (sValue.equals("1") || sValue.equals("true"));
    }

    /**
     * Returns the value column as a long when the row is tagged "Long". A value written with
     * put(String, Integer) is tagged "Integer", so it yields defValue here.
     */
    public long getLong(String key, long defValue) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(Uri.parse(DataProviderUri.contentUri), null, "key=?", new String[]{key}, null);
            long lResult = defValue;
            if (null != cursor && cursor.moveToNext()) {
                String sType = cursor.getString(cursor.getColumnIndex("type"));
                if (!"Long".equals(sType)) {
                    throw new IllegalArgumentException("数据类型错误");
                }
                lResult = cursor.getLong(cursor.getColumnIndex("value"));
            }
            return lResult;
        }catch (Exception e){
            e.printStackTrace();
            return defValue;
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public int getInt(String key, int defValue) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(Uri.parse(DataProviderUri.contentUri), null, "key=?", new String[]{key}, null);
            int iResult = defValue;
            if (null != cursor && cursor.moveToNext()) {
                String sType = cursor.getString(cursor.getColumnIndex("type"));
                if (!"Integer".equals(sType)) {
                    throw new IllegalArgumentException("数据类型错误");
                }
                iResult = cursor.getInt(cursor.getColumnIndex("value"));
            }
            return iResult;
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public String getString(String key, String defValue) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(Uri.parse(DataProviderUri.contentUri), null, "key=?", new String[]{key}, null);
            String sResult = defValue;
            if (null != cursor && cursor.moveToNext()) {
                String sType = cursor.getString(cursor.getColumnIndex("type"));
                if (!"String".equals(sType)) {
                    throw new IllegalArgumentException("数据类型错误");
                }
                // A stored empty string is returned as is; only a missing row, a wrong tag or a
                // failure gives defValue.
                sResult = cursor.getString(cursor.getColumnIndex("value"));
            }
            return sResult;
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
