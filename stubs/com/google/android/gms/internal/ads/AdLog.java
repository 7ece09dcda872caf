// Stand-in for the Mobile Ads SDK's logger (the SDK, an ad service, is not rebuilt): writes to the Android log under "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdLog extends AdLogBase {
    /** Debug. */
    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message, Throwable cause) {
        Log.d(TAG, message, cause);
    }

    /** Info. */
    public static void info(String message) {
        Log.i(TAG, message);
    }

    /** Warning. */
    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    /** Error. */
    public static void error(String message) {
        Log.e(TAG, message);
    }
}
