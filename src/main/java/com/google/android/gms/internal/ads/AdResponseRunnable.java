/*
 * Hands a loaded ad to the owning handler's callback when run, so the delivery can be posted to
 * another thread.
 */
package com.google.android.gms.internal.ads;

final class AdResponseRunnable implements Runnable {
    private final LoadedAd response;
    private final AdResponseHandler owner;

    AdResponseRunnable(AdResponseHandler owner, LoadedAd response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        this.owner.callback.onAdResponse(this.response);
    }
}
