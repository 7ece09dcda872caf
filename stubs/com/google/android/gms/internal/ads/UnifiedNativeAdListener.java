// Stand-in for the Mobile Ads SDK's unified native ad listener (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface UnifiedNativeAdListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAdImpl ad);
}
