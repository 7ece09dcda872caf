/*
 * Writes messages to logcat at error level under one tag, only in debug builds.
 */
package com.calnebex.volume_booster.util;

import android.util.Log;

import com.calnebex.volume_booster.app.MyApplication;

public class LogUtil {
    public static void log(String txt) {
        if (MyApplication.isDebug()) {
            Log.e("volumeBoosterLog", txt);
        }
    }
}
