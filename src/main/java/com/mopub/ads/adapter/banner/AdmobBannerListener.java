package com.mopub.ads.adapter.banner;

import com.google.android.gms.ads.AdView;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.log.Logger;

/**
 * Keeps the AdView it was built with and reports that same view on success.
 */
class AdmobBannerListener extends com.google.android.gms.ads.AdListener {
    final AdmobBannerLoader loader;
    final AdView adView;

    AdmobBannerListener(AdmobBannerLoader loader, AdView adView) {
        this.loader = loader;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        if (AdConfig.debugEnabled) {
            Logger.logDebug("advertisement", this.loader.hashCode() + "-AdmobBanner loaded");
        }

        this.loader.onLoadSuccess(this.adView);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The loader's hash code tags the message so log lines can be matched to one loader.
        this.loader.onLoadFailed(new Exception(this.loader.hashCode() + "-onAdFailedToLoad->" + Logger.errorCodeToString(errorCode)));
    }
}
