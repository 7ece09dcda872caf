// Stand-in for the Mobile Ads SDK's ad refresh scheduler (the SDK, an ad service, is not rebuilt): paused or running.
package com.google.android.gms.ads.internal;

public final class RefreshScheduler {
    private boolean paused;
    private boolean pending;

    /** Pauses. */
    public synchronized void pause() {
        paused = true;
    }

    /** Resumes. */
    public synchronized void resume() {
        paused = false;
    }

    /** Whether a refresh is pending. */
    public synchronized boolean isRefreshPending() {
        return pending && !paused;
    }
}
