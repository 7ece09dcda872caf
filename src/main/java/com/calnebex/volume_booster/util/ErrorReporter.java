package com.calnebex.volume_booster.util;

import android.util.Log;

/**
 * Reports errors that the callers catch and carry on from, such as an audio effect the device
 * does not offer. They are written to the log with their stack trace.
 */
public class ErrorReporter {

    public static void report(Throwable throwable) {
        // The throwable goes in as the third argument, so the stack trace is logged too.
        Log.w("volumeBoosterError", "caught: " + throwable, throwable);
    }
}
