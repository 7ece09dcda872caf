// Stand-in for the Mobile Ads SDK's stored request session (the SDK, an ad service, is not rebuilt): when the
// session began and how many requests it had, kept for the process.
package com.google.android.gms.ads.internal;

public final class RequestSessionStore {
    private long sessionStart;
    private int requestsInSession;

    /** When the last session began. */
    public synchronized long getLastSessionStart() {
        return sessionStart;
    }

    /** The requests the last session had. */
    public synchronized int getRequestsInSession() {
        return requestsInSession;
    }

    /** A new session begins. */
    public synchronized void startSession(long now) {
        sessionStart = now;
        requestsInSession = 0;
    }

    /** When the current session began. */
    public synchronized long getSessionStart() {
        return sessionStart;
    }
}
