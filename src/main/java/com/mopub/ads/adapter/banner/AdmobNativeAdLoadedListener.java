package com.mopub.ads.adapter.banner;

import com.google.android.gms.ads.formats.O000O0OO;
import com.google.android.gms.ads.formats.O000O0o0;
import com.mopub.ads.adapter.base.AdHolder;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.log.Logger;

class AdmobNativeAdLoadedListener implements O000O0o0 {
    final AdmobNativeLoader loader;
    final AdHolder holder;

    AdmobNativeAdLoadedListener(AdmobNativeLoader loader, AdHolder holder) {
        this.loader = loader;
        this.holder = holder;
    }

    //store the unified native ad in the holder and report it as loaded
    @Override
    public void O000000o(O000O0OO unifiedNativeAd) {
        if (AdConfig.debugEnabled) {
            Logger.logDebug(this.loader.TAG, this.loader.hashCode() + "-onUnifiedNativeAdLoaded");
        }

        this.holder.setNativeAd(unifiedNativeAd);
        this.loader.onLoadSuccess(this.holder);
    }
}
