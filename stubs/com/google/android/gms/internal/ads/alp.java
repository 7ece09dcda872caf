// Stand-in for the Mobile Ads SDK's native ad interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface alp {
    /** The engine that records the ad's impressions and clicks. */
    void O000000o(alr engine);
}
