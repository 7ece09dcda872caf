/*
 * Reads and writes typed values in one private SharedPreferences file used by the whole app.
 * getInstance keeps the first context it receives for the life of the process, while the public
 * constructor builds separate helpers over the same file. Every put uses commit, so it blocks
 * until the value is written to disk.
 */
package com.calnebex.volume_booster.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    private final String prefsName = "com.calnebex.volume_booster";
    private SharedPreferences prefs;
    private static PrefsHelper instance;

    private PrefsHelper() {

    }

    public PrefsHelper(Context context) {

        prefs = context.getSharedPreferences(prefsName, context.MODE_PRIVATE);
    }

    public static synchronized PrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsHelper(context);
        }
        return instance;
    }

    /**
     * Each getter returns defValue when the key is absent; a key stored with another type throws
     * ClassCastException.
     */
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    /**
     * A null listener is ignored; SharedPreferences holds listeners weakly, so the caller must
     * keep its own reference.
     */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        if (listener != null) {
            prefs.registerOnSharedPreferenceChangeListener(listener);
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }


    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

}
