package com.mopub.ads.adapter.banner;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.log.Logger;

class FacebookNativeAdListener implements NativeAdListener {
    final FacebookNativeLoader loader;
    final NativeAd ad;

    FacebookNativeAdListener(FacebookNativeLoader loader, NativeAd ad) {
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.loader.onLoadFailed(new Exception(this.loader.hashCode() + "-facebook-Fail: " + adError.getErrorMessage()));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (this.ad != null) {
            if (AdConfig.debugEnabled) {
                Logger.logDebug("advertisement", this.loader.hashCode() + "-Facebook loaded");
            }

            // Reports the NativeAd given at construction, not the callback's argument. With a null
            // ad, nothing is reported.
            this.loader.onLoadSuccess(this.ad);
        }

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
