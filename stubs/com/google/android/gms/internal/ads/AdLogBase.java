// Stand-in for the Mobile Ads SDK's base logger (the SDK, an ad service, is not rebuilt): writes to the Android log under "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdLogBase {
    static final String TAG = "Ads";

    /** Whether the log takes messages of this level. */
    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    /** An error with its cause. */
    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
