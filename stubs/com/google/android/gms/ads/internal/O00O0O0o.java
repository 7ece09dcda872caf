// Stand-in for the Mobile Ads SDK's delivery of an app install ad (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.alb;

final class O00O0O0o implements Runnable {
    private final NativeAdManager manager;
    private final alb ad;

    O00O0O0o(NativeAdManager manager, alb ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        manager.state.O0000oO0.O000000o(ad);
    }
}
