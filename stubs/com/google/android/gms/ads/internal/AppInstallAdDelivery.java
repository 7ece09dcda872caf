// Stand-in for the Mobile Ads SDK's delivery of an app install ad (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.AppInstallAdImpl;

final class AppInstallAdDelivery implements Runnable {
    private final O00O000o manager;
    private final AppInstallAdImpl ad;

    AppInstallAdDelivery(O00O000o manager, AppInstallAdImpl ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        manager.state.appInstallAdListener.onAppInstallAdLoaded(ad);
    }
}
