// Stand-in for the Mobile Ads SDK's delivery of an app install ad (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.alb;

final class O00O0O0o implements Runnable {
    private final O00O000o manager;
    private final alb ad;

    O00O0O0o(O00O000o manager, alb ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        manager.O00000oO.O0000oO0.O000000o(ad);
    }
}
