// Stand-in for the Mobile Ads SDK's native ad loader interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface aha {
    /** Loads up to maxAds native ads for the request. */
    void O000000o(zzjj request, int maxAds);
}
