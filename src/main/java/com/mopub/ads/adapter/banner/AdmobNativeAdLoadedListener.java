package com.mopub.ads.adapter.banner;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.OnUnifiedNativeAdLoadedListener;
import com.mopub.ads.adapter.base.AdHolder;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.log.Logger;

class AdmobNativeAdLoadedListener implements OnUnifiedNativeAdLoadedListener {
    final AdmobNativeLoader loader;
    final AdHolder holder;

    AdmobNativeAdLoadedListener(AdmobNativeLoader loader, AdHolder holder) {
        this.loader = loader;
        this.holder = holder;
    }

    //store the unified native ad in the holder and report it as loaded
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        if (AdConfig.debugEnabled) {
            Logger.logDebug(this.loader.TAG, this.loader.hashCode() + "-onUnifiedNativeAdLoaded");
        }

        this.holder.setNativeAd(unifiedNativeAd);
        this.loader.onLoadSuccess(this.holder);
    }
}
