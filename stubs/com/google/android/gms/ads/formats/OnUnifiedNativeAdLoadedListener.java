// Stand-in for AdMob's OnUnifiedNativeAdLoadedListener (AdMob, an ad service, is not rebuilt).
package com.google.android.gms.ads.formats;

public interface OnUnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
}
