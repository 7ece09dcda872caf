// Stand-in for the Mobile Ads SDK's delivery of an app install ad (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.alb;

final class AppInstallAdDelivery implements Runnable {
    private final NativeAdManager manager;
    private final alb ad;

    AppInstallAdDelivery(NativeAdManager manager, alb ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        manager.state.appInstallAdListener.O000000o(ad);
    }
}
