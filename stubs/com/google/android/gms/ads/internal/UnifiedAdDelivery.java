// Stand-in for the Mobile Ads SDK's delivery of a unified native ad (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.ali;

final class UnifiedAdDelivery implements Runnable {
    private final NativeAdManager manager;
    private final ali ad;

    UnifiedAdDelivery(NativeAdManager manager, ali ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        manager.state.unifiedNativeAdListener.O000000o(ad);
    }
}
