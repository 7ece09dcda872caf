// Stand-in for the Mobile Ads SDK's logger (the SDK, an ad service, is not rebuilt): writes to the Android log under "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class k extends cr {
    /** Debug. */
    public static void O000000o(String message) {
        Log.d(TAG, message);
    }

    public static void O000000o(String message, Throwable cause) {
        Log.d(TAG, message, cause);
    }

    /** Info. */
    public static void O00000Oo(String message) {
        Log.i(TAG, message);
    }

    /** Warning. */
    public static void O00000o(String message) {
        Log.w(TAG, message);
    }

    public static void O00000o(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    /** Error. */
    public static void O00000oO(String message) {
        Log.e(TAG, message);
    }
}
