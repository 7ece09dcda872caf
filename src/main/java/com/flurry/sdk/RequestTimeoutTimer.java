/*
 * A watchdog for one HttpRequest. startTimer schedules a single TimeoutTimerTask on a fresh
 * java.util.Timer thread, and cancelTimer tears it down. Both methods are synchronized on this
 * object, so the request thread and the timer thread cannot interleave inside them.
 */
package com.flurry.sdk;

import android.util.Log;

import java.util.Timer;

public class RequestTimeoutTimer {
    private static final String TAG = "";
    HttpRequest request;
    private Timer timer;
    private TimeoutTimerTask timerTask;

    static String getTag() {
        return TAG;
    }

    public RequestTimeoutTimer(HttpRequest request) {
        this.request = request;
    }

    /**
     * With no timer running, this only clears timerTask.
     */
    public final synchronized void cancelTimer() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
            FlurryLogger.logWithLevel(Log.DEBUG, TAG, "HttpRequestTimeoutTimer stopped.");
        }
        this.timerTask = null;
    }

    public final synchronized void startTimer(long timeoutMillis) {
        // Any pending timer is cancelled first, so each instance has at most one scheduled task.
        if (this.timer != null) {
            cancelTimer();
        }
        this.timer = new Timer("HttpRequestTimeoutTimer");
        this.timerTask = new TimeoutTimerTask(this);
        this.timer.schedule(this.timerTask, timeoutMillis);
        FlurryLogger.logWithLevel(Log.DEBUG, TAG, "HttpRequestTimeoutTimer started: " + timeoutMillis + "");
    }
}
