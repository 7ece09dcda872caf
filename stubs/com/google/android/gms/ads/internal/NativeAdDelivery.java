// Stand-in for the Mobile Ads SDK's delivery of one ad of a multi-ad native response (the SDK, an ad service, is not
// rebuilt): on the main thread, to the unified listener when the state holds one, else to the listener of the ad's kind.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.AppInstallAdImpl;
import com.google.android.gms.internal.ads.ContentAdImpl;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;
import com.google.android.gms.internal.ads.InternalNativeAd;
import com.google.android.gms.internal.ads.AdLog;

import java.util.List;

final class NativeAdDelivery implements Runnable {
    private final O00O000o manager;
    private final InternalNativeAd ad;

    NativeAdDelivery(O00O000o manager, InternalNativeAd ad, int index, List tasks) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        O00OoO0o state = manager.state;
        UnifiedNativeAdImpl unified = O00O000o.convertToUnified(ad);
        if (state.unifiedNativeAdListener != null && unified != null) {
            state.unifiedNativeAdListener.onUnifiedNativeAdLoaded(unified);
        } else if (ad instanceof AppInstallAdImpl && state.appInstallAdListener != null) {
            state.appInstallAdListener.onAppInstallAdLoaded((AppInstallAdImpl) ad);
        } else if (ad instanceof ContentAdImpl && state.contentAdListener != null) {
            state.contentAdListener.onContentAdLoaded((ContentAdImpl) ad);
        } else {
            AdLog.error("No matching listener for retrieved native ad.");
        }
    }
}
