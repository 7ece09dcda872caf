// Stand-in for the Mobile Ads SDK's delivery of one ad of a multi-ad native response (the SDK, an ad service, is not
// rebuilt): on the main thread, to the unified listener when the state holds one, else to the listener of the ad's kind.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.alb;
import com.google.android.gms.internal.ads.ald;
import com.google.android.gms.internal.ads.ali;
import com.google.android.gms.internal.ads.alp;
import com.google.android.gms.internal.ads.AdLog;

import java.util.List;

final class O00O00o implements Runnable {
    private final NativeAdManager manager;
    private final alp ad;

    O00O00o(NativeAdManager manager, alp ad, int index, List tasks) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        AdManagerState state = manager.state;
        ali unified = NativeAdManager.access$1500(ad);
        if (state.O0000oOO != null && unified != null) {
            state.O0000oOO.O000000o(unified);
        } else if (ad instanceof alb && state.O0000oO0 != null) {
            state.O0000oO0.O000000o((alb) ad);
        } else if (ad instanceof ald && state.O0000oO != null) {
            state.O0000oO.O000000o((ald) ad);
        } else {
            AdLog.error("No matching listener for retrieved native ad.");
        }
    }
}
