package com.google.android.gms.ads.internal;

final class PauseRefreshRunnable implements Runnable {
    private final RefreshScheduler O000000o;

    /**
     * Builds a Runnable that calls target.pause() when run.
     */
    static Runnable O000000o(RefreshScheduler target) {
        return new PauseRefreshRunnable(target);
    }

    private PauseRefreshRunnable(RefreshScheduler target) {
        this.O000000o = target;
    }

    @Override
    public final void run() {
        O000000o.pause();
    }
}
