package com.google.android.gms.ads.internal;

/**
 * Lets the scheduler's pause be posted or scheduled as a Runnable; the target is fixed at
 * creation.
 */
final class PauseRefreshRunnable implements Runnable {
    private final RefreshScheduler scheduler;

    /**
     * Builds a Runnable that calls target.pause() when run.
     */
    static Runnable create(RefreshScheduler target) {
        return new PauseRefreshRunnable(target);
    }

    private PauseRefreshRunnable(RefreshScheduler target) {
        this.scheduler = target;
    }

    @Override
    public final void run() {
        scheduler.pause();
    }
}
