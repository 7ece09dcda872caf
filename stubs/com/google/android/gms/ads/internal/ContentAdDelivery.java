// Stand-in for the Mobile Ads SDK's delivery of a content ad (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.ald;

final class ContentAdDelivery implements Runnable {
    private final NativeAdManager manager;
    private final ald ad;

    ContentAdDelivery(NativeAdManager manager, ald ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        manager.state.contentAdListener.O000000o(ad);
    }
}
