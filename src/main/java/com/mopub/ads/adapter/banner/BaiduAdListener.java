package com.mopub.ads.adapter.banner;

import com.duapps.ad.AdError;
import com.duapps.ad.DuAdListener;
import com.duapps.ad.DuNativeAd;

class BaiduAdListener implements DuAdListener {
    final BaiduNativeLoader loader;

    BaiduAdListener(BaiduNativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(DuNativeAd ad, AdError adError) {
        // Only the error code is kept in the message.
        this.loader.onLoadFailed(new Exception("code->" + adError.getErrorCode()));
    }

    @Override
    public void onAdLoaded(DuNativeAd ad) {
        this.loader.onLoadSuccess(ad);
    }

    @Override
    public void onClick(DuNativeAd ad) {
    }
}
