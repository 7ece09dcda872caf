// Stand-in for the Mobile Ads SDK's ad response with its request (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class AdResponse {
    public final AdRequestInfoParcel request;
    public final ServerAdResponse response;
    public final AdSizeParcel adSize;
    /** -2 when the ad server answered; else the error code. */
    public final int errorCode;

    public AdResponse(AdRequestInfoParcel request, ServerAdResponse response, AdSizeParcel adSize, int errorCode) {
        this.request = request;
        this.response = response;
        this.adSize = adSize;
        this.errorCode = errorCode;
    }
}
