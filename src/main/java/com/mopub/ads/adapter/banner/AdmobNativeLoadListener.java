package com.mopub.ads.adapter.banner;

import com.mopub.ads.adapter.base.AdHolder;
import com.mopub.ads.log.Logger;

/**
 * Success is reported through AdmobNativeAdLoadedListener, so this class's no-argument callback is
 * empty.
 */
class AdmobNativeLoadListener extends com.google.android.gms.ads.AdListener {
    final AdmobNativeLoader loader;
    final AdHolder holder;

    AdmobNativeLoadListener(AdmobNativeLoader loader, AdHolder holder) {
        this.loader = loader;
        this.holder = holder;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.loader.onLoadFailed(new Exception(this.loader.hashCode() + "-onAdFailedToLoad->" + Logger.errorCodeToString(errorCode)));
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // The callback may not be set yet; close and click are then dropped.
        if (this.holder.getCallback() != null) {
            this.holder.getCallback().onClose();
        }

    }

    @Override
    public void onAdClicked() {
        if (this.holder.getCallback() != null) {
            this.holder.getCallback().onClick();
        }

    }
}
