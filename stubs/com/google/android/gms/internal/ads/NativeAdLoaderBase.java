// Stand-in for the Mobile Ads SDK's native ad loader interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface NativeAdLoaderBase {
    /** Loads up to maxAds native ads for the request. */
    void loadAds(AdRequestParcel request, int maxAds);
}
