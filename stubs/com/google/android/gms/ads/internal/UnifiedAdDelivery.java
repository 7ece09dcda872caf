// Stand-in for the Mobile Ads SDK's delivery of a unified native ad (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;

final class UnifiedAdDelivery implements Runnable {
    private final O00O000o manager;
    private final UnifiedNativeAdImpl ad;

    UnifiedAdDelivery(O00O000o manager, UnifiedNativeAdImpl ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        manager.state.unifiedNativeAdListener.onUnifiedNativeAdLoaded(ad);
    }
}
