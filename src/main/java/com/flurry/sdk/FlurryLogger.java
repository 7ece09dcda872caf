/*
 * A static logging front end with two gates. logDebug, logNotice, logWarning and the error methods
 * write only while logging is enabled and the message level is at or above the configured level.
 * logWithLevel and logWithThrowable write only in tagged mode and ignore both the level and the
 * disable flag. Both paths end in writeChunked, which splits long text for logcat.
 */
package com.flurry.sdk;

import android.text.TextUtils;
import android.util.Log;

public final class FlurryLogger {
    private static boolean debugMode = false;
    private static boolean taggedMode = false;
    private static boolean loggingDisabled = false;
    /**
     * Defaults to WARN, so logDebug and logNotice write nothing until setLogLevel lowers it, for
     * example to Log.DEBUG.
     */
    private static int level = Log.WARN;

    public static void enableLogging() {
        loggingDisabled = false;
    }

    public static void disableLogging() {
        loggingDisabled = true;
    }

    public static boolean isTagged() {
        return taggedMode;
    }

    public static void setLogLevel(int level) {
        FlurryLogger.level = level;
    }

    public static int getLogLevel() {
        return level;
    }

    public static void logDebug(String tag, String text) {
        logIfEnabled(Log.DEBUG, tag, text);
    }

    public static void logNotice(String tag, String text) {
        logIfEnabled(Log.INFO, tag, text);
    }

    public static void logWarning(String tag, String text) {
        logIfEnabled(Log.WARN, tag, text);
    }

    public static void logWithLevel(int level, String tag, String text) {
        logIfTagged(level, tag, text);
    }

    public static void logError(String tag, String text) {
        logIfEnabled(Log.ERROR, tag, text);
    }

    public static void logErrorWithThrowable(String tag, String text, Throwable throwable) {
        logIfEnabledWithThrowable(Log.ERROR, tag, text, throwable);
    }

    public static void logWithThrowable(int level, String tag, String text, Throwable throwable) {
        logIfTagged(level, tag, text + "\n" + Log.getStackTraceString(throwable));
    }

    private static void logIfEnabled(int level, String tag, String text) {
        // Lower values are more verbose Android levels. With the level at WARN (5), ERROR (6)
        // passes and INFO (4) is dropped.
        if (!loggingDisabled && FlurryLogger.level <= level) {
            writeChunked(level, tag, text);
        }
    }

    private static void logIfTagged(int level, String tag, String text) {
        if (taggedMode) {
            writeChunked(level, tag, text);
        }
    }

    private static void logIfEnabledWithThrowable(int level, String tag, String text, Throwable throwable) {
        logIfEnabled(level, tag, text + "\n" + Log.getStackTraceString(throwable));
    }

    // Writes the text in chunks of at most 4000 characters, stopping when logcat rejects a chunk.
    private static void writeChunked(int level, String tag, String text) {
        // Outside tagged mode the caller's tag is replaced by the fixed one.
        if (!taggedMode) {
            tag = "FlurryAgent";
        }
        int strLen = TextUtils.isEmpty(text) ? 0 : text.length();
        int index = 0;
        while (index < strLen) {
            // Example: 9500 characters give the chunks [0,4000) and [4000,8000), then [8000,9500),
            // because only 1500 remain.
            int chunkEnd = 4000 > strLen - index ? strLen : index + 4000;
            // Log.println returns the number of bytes written, and a non-positive result drops the
            // rest of the text. Null or empty text gives strLen 0 and writes nothing.
            if (Log.println(level, tag, text.substring(index, chunkEnd)) > 0) {
                index = chunkEnd;
            } else {
                return;
            }
        }
    }
}
