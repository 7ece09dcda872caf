// Stand-in for the Mobile Ads SDK's ad request of a loader (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class AdRequest {
    public final AdRequestParcel adRequestParams;
    public final String adUnitId;

    public AdRequest(AdRequestParcel adRequestParams, String adUnitId) {
        this.adRequestParams = adRequestParams;
        this.adUnitId = adUnitId;
    }
}
