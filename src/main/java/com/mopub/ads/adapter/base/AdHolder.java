package com.mopub.ads.adapter.base;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mopub.ads.api.AdCallback;

/**
 * An AdMob unified native ad with the callback of its show, which hears its clicks and closes.
 */
public class AdHolder {
    private UnifiedNativeAd unifiedAd;
    private AdCallback callback;

    public void setNativeAd(UnifiedNativeAd ad) {
        this.unifiedAd = ad;
    }

    public UnifiedNativeAd getUnifiedAd() {
        return unifiedAd;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public AdCallback getCallback() {
        return callback;
    }
}
