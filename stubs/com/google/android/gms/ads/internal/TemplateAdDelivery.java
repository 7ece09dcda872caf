// Stand-in for the Mobile Ads SDK's delivery of a custom template ad (the SDK, an ad service, is not rebuilt): to the
// listener of its template.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.CustomTemplateAdListener;
import com.google.android.gms.internal.ads.LoadedAd;

final class TemplateAdDelivery implements Runnable {
    private final O00O000o manager;
    private final String templateId;
    private final LoadedAd ad;

    TemplateAdDelivery(O00O000o manager, String templateId, LoadedAd ad) {
        this.manager = manager;
        this.templateId = templateId;
        this.ad = ad;
    }

    @Override
    public void run() {
        ((CustomTemplateAdListener) manager.state.templateAdListeners.get(templateId)).onCustomTemplateAdLoaded(ad.nativeAd);
    }
}
