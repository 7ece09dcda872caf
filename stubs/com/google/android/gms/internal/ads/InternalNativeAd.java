// Stand-in for the Mobile Ads SDK's native ad interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface InternalNativeAd {
    /** The engine that records the ad's impressions and clicks. */
    void setEngine(NativeAdEngine engine);
}
