// Stand-in for the Mobile Ads SDK's stored request session (the SDK, an ad service, is not rebuilt): when the
// session began and how many requests it had, kept for the process.
package com.google.android.gms.ads.internal;

public final class RequestSessionStore {
    private long sessionStart;
    private int requestsInSession;

    /** When the last session began. */
    public synchronized long O0000Oo0() {
        return sessionStart;
    }

    /** The requests the last session had. */
    public synchronized int O0000Oo() {
        return requestsInSession;
    }

    /** A new session begins. */
    public synchronized void O00000Oo(long now) {
        sessionStart = now;
        requestsInSession = 0;
    }

    /** When the current session began. */
    public synchronized long O0000OoO() {
        return sessionStart;
    }
}
