/*
 * Static helpers over a private SharedPreferences file named "ADPRIORITY". init must be called
 * with a Context before any other method, because every accessor reads the static context field.
 */
package android.support.analytics.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPriorityPrefs {
    private static Context context;

    public static void init(Context context) {
        AdPriorityPrefs.context = context;
    }

    public static SharedPreferences getPreferences() {
        return context.getSharedPreferences("ADPRIORITY",Context.MODE_PRIVATE);
    }

    public static void putLong(String key, Long value) {
        // commit writes synchronously before returning. Passing a null Long throws when the value
        // is unboxed for putLong.
        getPreferences().edit().putLong(key,value).commit();
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key,defValue);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key,value).commit();
    }

    public static void putBoolean(String key,boolean value){
        getPreferences().edit().putBoolean(key, value).commit();
    }
    public static String getString(String key, String defValue) {
        return getPreferences().getString(key,defValue);
    }
}
