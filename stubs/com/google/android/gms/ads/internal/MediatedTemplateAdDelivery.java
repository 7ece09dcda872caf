// Stand-in for the Mobile Ads SDK's delivery of a mediated custom template ad (the SDK, an ad service, is not rebuilt):
// to the listener of its template.
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.anu;
import com.google.android.gms.internal.ads.ang;
import com.google.android.gms.internal.ads.AdLog;

final class MediatedTemplateAdDelivery implements Runnable {
    private final NativeAdManager manager;
    private final ang ad;

    MediatedTemplateAdDelivery(NativeAdManager manager, ang ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        try {
            ((anu) manager.state.templateAdListeners.get(ad.O0000Ooo())).O000000o(ad);
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
