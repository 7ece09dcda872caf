package com.mopub.ads.adapter.banner;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.log.Logger;

class FacebookBannerListener implements AdListener {
    final FacebookBannerLoader loader;
    final AdView adView;

    FacebookBannerListener(FacebookBannerLoader loader, AdView adView) {
        this.loader = loader;
        this.adView = adView;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.loader.onLoadFailed(new Exception(this.loader.hashCode() + "-facebook-Fail: " + adError.getErrorMessage()));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // With a null view, neither success nor failure is reported.
        if (this.adView != null) {
            if (AdConfig.debugEnabled) {
                Logger.logDebug("advertisement", this.loader.hashCode() + "-Facebook banner is loaded");
            }

            // Reports the view given at construction, not the callback's Ad argument.
            this.loader.onLoadSuccess(this.adView);
        }

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
