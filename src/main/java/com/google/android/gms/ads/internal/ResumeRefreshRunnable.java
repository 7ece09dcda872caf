package com.google.android.gms.ads.internal;

final class ResumeRefreshRunnable implements Runnable {
    private final RefreshScheduler O000000o;

    /**
     * Builds a Runnable that calls target.resume() when run.
     */
    static Runnable O000000o(RefreshScheduler target) {
        return new ResumeRefreshRunnable(target);
    }

    private ResumeRefreshRunnable(RefreshScheduler target) {
        this.O000000o = target;
    }

    @Override
    public final void run() {
        O000000o.resume();
    }
}
