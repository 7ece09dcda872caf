// Stand-in for the Mobile Ads SDK's delivery of a custom template ad (the SDK, an ad service, is not rebuilt): to the
// listener of its template.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.anu;
import com.google.android.gms.internal.ads.ooooO0O0;

final class TemplateAdDelivery implements Runnable {
    private final NativeAdManager manager;
    private final String templateId;
    private final ooooO0O0 ad;

    TemplateAdDelivery(NativeAdManager manager, String templateId, ooooO0O0 ad) {
        this.manager = manager;
        this.templateId = templateId;
        this.ad = ad;
    }

    @Override
    public void run() {
        ((anu) manager.state.templateAdListeners.get(templateId)).O000000o(ad.O000O0OO);
    }
}
