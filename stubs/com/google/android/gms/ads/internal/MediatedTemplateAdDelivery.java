// Stand-in for the Mobile Ads SDK's delivery of a mediated custom template ad (the SDK, an ad service, is not rebuilt):
// to the listener of its template.
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.CustomTemplateAdListener;
import com.google.android.gms.internal.ads.CustomTemplateAdProxy;
import com.google.android.gms.internal.ads.AdLog;

final class MediatedTemplateAdDelivery implements Runnable {
    private final O00O000o manager;
    private final CustomTemplateAdProxy ad;

    MediatedTemplateAdDelivery(O00O000o manager, CustomTemplateAdProxy ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        try {
            ((CustomTemplateAdListener) manager.state.templateAdListeners.get(ad.getTemplateId())).onCustomTemplateAdLoaded(ad);
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
