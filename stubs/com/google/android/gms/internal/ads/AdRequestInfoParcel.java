// Stand-in for the Mobile Ads SDK's ad request parcel (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class AdRequestInfoParcel {
    /** How many native ads the request asks for. */
    public final int O000OoOO;
    /** The request's id. */
    public final String O0000oo0;

    public AdRequestInfoParcel(int maxAds, String requestId) {
        O000OoOO = maxAds;
        O0000oo0 = requestId;
    }
}
