// Stand-in for the Mobile Ads SDK's ad refresh scheduler (the SDK, an ad service, is not rebuilt): paused or running.
package com.google.android.gms.ads.internal;

public final class O00O0o {
    private boolean paused;
    private boolean pending;

    /** Pauses. */
    public synchronized void O00000Oo() {
        paused = true;
    }

    /** Resumes. */
    public synchronized void O00000o0() {
        paused = false;
    }

    /** Whether a refresh is pending. */
    public synchronized boolean O00000oO() {
        return pending && !paused;
    }
}
