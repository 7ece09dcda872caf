package com.flurry.sdk;

/**
 * Holds the wall-clock time at which the app came to the foreground, 0 while it is in the
 * background. SessionState adds the time since then to the session's duration.
 */
public final class ForegroundClock {
    private static ForegroundClock instance;
    /**
     * Written without this class's lock, so volatile makes each write visible to other threads.
     */
    public volatile long startTime;

    private ForegroundClock() {
    }

    public static synchronized ForegroundClock getInstance() {
        if (instance == null) {
            instance = new ForegroundClock();
        }
        return instance;
    }
}
