/*
 * Per-session timing and identity holder. Each instance binds its own SessionEventListener to
 * session events at construction and keeps an LruMap-built event map. Synchronized methods guard
 * the duration and timestamp updates.
 */
package com.flurry.sdk;

import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.Map;

public class SessionState {
    private static final String TAG = "SessionState";
    public volatile long                     resumeTime = 0;
    public volatile long                      startTime = 0;
    public volatile long                     pauseTime = -1;
    public volatile long                    totalDuration = 0;

    private String apiKey;

    private volatile long lastTimestamp = 0;

    WeakReference ownerRef;
    private Map eventMap;
    private String sessionId;

    /**
     * Created during field initialization, before the constructor body binds it to the registry.
     */
    final EventListener eventListener = new SessionEventListener(this);

    public SessionState() {
        WeakListenerRegistry.getInstance().bind("com.flurry.android.sdk.FlurrySessionEvent", eventListener);

        this.eventMap = new LruMap(this);
    }

    public final synchronized void updateDuration() {
        // Adds wall-clock time since ForegroundClock's startTime, and adds nothing when that start
        // time is 0 or less; for example, a start of 1000 and a current time of 4000 adds 3000.
        long onResumeTime = ForegroundClock.getInstance().startTime;
        if (onResumeTime > 0) {
            long now = System.currentTimeMillis();
            totalDuration += (now - onResumeTime);
        }
    }

    public final synchronized long nextTimestamp() {
        // Timestamps are milliseconds of elapsed realtime since startTime and strictly rise: if
        // the clock reads 500 after 500 was returned, the result is 501.
        long now = SystemClock.elapsedRealtime() - startTime;

        if (now <= lastTimestamp) {
            now = ++ lastTimestamp;
        }

        lastTimestamp = now;

        return lastTimestamp;
    }

    public final synchronized String getSessionId() {
        return sessionId;
    }

    public final synchronized String getApiKey() {
        return apiKey;
    }

    public final synchronized Map getEventMap() {
        return eventMap;
    }
}
