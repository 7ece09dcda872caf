package com.google.android.gms.ads.internal;

/**
 * Lets the scheduler's resume be posted or scheduled as a Runnable; the target is fixed at
 * creation.
 */
final class ResumeRefreshRunnable implements Runnable {
    private final RefreshScheduler scheduler;

    /**
     * Builds a Runnable that calls target.resume() when run.
     */
    static Runnable create(RefreshScheduler target) {
        return new ResumeRefreshRunnable(target);
    }

    private ResumeRefreshRunnable(RefreshScheduler target) {
        this.scheduler = target;
    }

    @Override
    public final void run() {
        scheduler.resume();
    }
}
