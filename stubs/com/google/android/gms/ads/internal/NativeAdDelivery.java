// Stand-in for the Mobile Ads SDK's delivery of one ad of a multi-ad native response (the SDK, an ad service, is not
// rebuilt): on the main thread, to the unified listener when the state holds one, else to the listener of the ad's kind.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.alb;
import com.google.android.gms.internal.ads.ald;
import com.google.android.gms.internal.ads.ali;
import com.google.android.gms.internal.ads.alp;
import com.google.android.gms.internal.ads.AdLog;

import java.util.List;

final class NativeAdDelivery implements Runnable {
    private final NativeAdManager manager;
    private final alp ad;

    NativeAdDelivery(NativeAdManager manager, alp ad, int index, List tasks) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        AdManagerState state = manager.state;
        ali unified = NativeAdManager.access$1500(ad);
        if (state.unifiedNativeAdListener != null && unified != null) {
            state.unifiedNativeAdListener.O000000o(unified);
        } else if (ad instanceof alb && state.appInstallAdListener != null) {
            state.appInstallAdListener.O000000o((alb) ad);
        } else if (ad instanceof ald && state.contentAdListener != null) {
            state.contentAdListener.O000000o((ald) ad);
        } else {
            AdLog.error("No matching listener for retrieved native ad.");
        }
    }
}
