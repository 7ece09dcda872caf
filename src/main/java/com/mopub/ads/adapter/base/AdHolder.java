package com.mopub.ads.adapter.base;

import com.google.android.gms.ads.formats.O000O0OO;
import com.mopub.ads.api.AdCallback;

/**
 * An AdMob unified native ad with the callback of its show, which hears its clicks and closes.
 */
public class AdHolder {
    private O000O0OO unifiedAd;
    private AdCallback callback;

    public void setNativeAd(O000O0OO ad) {
        this.unifiedAd = ad;
    }

    public O000O0OO getUnifiedAd() {
        return unifiedAd;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public AdCallback getCallback() {
        return callback;
    }
}
