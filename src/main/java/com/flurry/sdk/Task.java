package com.flurry.sdk;

import android.util.Log;

/**
 * A Runnable whose work never throws out of run(): a subclass overrides run(), safeRun() or
 * onExecute(), and whatever safeRun() throws is logged.
 */
public abstract class Task implements Runnable {
    private static final String TAG = "Task";

    @Override
    public void run() {
        try {
            safeRun();
        } catch (Throwable th) {
            FlurryLogger.logWithThrowable(Log.ERROR, TAG, "Task failed: " + getClass().getName(), th);
        }
    }

    public void safeRun() {
        onExecute();
    }

    public void onExecute() {
    }
}
