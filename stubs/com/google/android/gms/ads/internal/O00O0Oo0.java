// Stand-in for the Mobile Ads SDK's delivery of a content ad (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.ald;

final class O00O0Oo0 implements Runnable {
    private final O00O000o manager;
    private final ald ad;

    O00O0Oo0(O00O000o manager, ald ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        manager.O00000oO.O0000oO.O000000o(ad);
    }
}
