// Stand-in for the Mobile Ads SDK's ad request parcel (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class AdRequestInfoParcel {
    /** How many native ads the request asks for. */
    public final int maxAds;
    /** The request's id. */
    public final String requestId;

    public AdRequestInfoParcel(int maxAds, String requestId) {
        this.maxAds = maxAds;
        this.requestId = requestId;
    }
}
