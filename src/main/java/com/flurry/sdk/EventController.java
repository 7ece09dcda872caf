package com.flurry.sdk;

/**
 * Holds the wall-clock time at which the app came to the foreground, 0 while it is in the
 * background. SessionState adds the time since then to the session's duration.
 */
public final class EventController {
    private static EventController instance;
    public volatile long startTime;

    private EventController() {
    }

    public static synchronized EventController getInstance() {
        if (instance == null) {
            instance = new EventController();
        }
        return instance;
    }
}
