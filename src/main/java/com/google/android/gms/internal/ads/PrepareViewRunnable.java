/*
 * Runs on the main handler for MediationWaterfallLoader: under the loader's lock it prepares the
 * loader's web view with the mediation result and latch, and records whether that succeeded in
 * viewPrepared for the waiting thread.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.AdViewPreparer;

import java.util.concurrent.CountDownLatch;

final class PrepareViewRunnable implements Runnable {
    private final CountDownLatch latch;
    private final MediationWaterfallLoader owner;

    PrepareViewRunnable(MediationWaterfallLoader owner, CountDownLatch latch) {
        this.owner = owner;
        this.latch = latch;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            this.owner.viewPrepared = AdViewPreparer.prepareView(this.owner.webView, this.owner.mediationResult, this.latch);
        }
    }
}
