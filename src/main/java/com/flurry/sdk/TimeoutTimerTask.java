package com.flurry.sdk;

import android.util.Log;

import java.util.TimerTask;

/**
 * Cancels the timer's request when it has not answered in time.
 */
final class TimeoutTimerTask extends TimerTask {
    final RequestTimeoutTimer timer;

    TimeoutTimerTask(RequestTimeoutTimer requestTimeoutTimer) {
        this.timer = requestTimeoutTimer;
    }

    /**
     * Runs on the Timer's thread once the delay passes, and cancels only the request this timer
     * holds.
     */
    @Override
    public final void run() {
        FlurryLogger.logWithLevel(Log.DEBUG, RequestTimeoutTimer.getTag(), "HttpRequest timed out. Cancelling.");
        this.timer.request.cancelRequest();
    }
}
