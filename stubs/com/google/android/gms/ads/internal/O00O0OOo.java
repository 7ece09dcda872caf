// Stand-in for the Mobile Ads SDK's delivery of a unified native ad (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.ali;

final class O00O0OOo implements Runnable {
    private final NativeAdManager manager;
    private final ali ad;

    O00O0OOo(NativeAdManager manager, ali ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        manager.state.O0000oOO.O000000o(ad);
    }
}
