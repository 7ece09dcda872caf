// Stand-in for the Mobile Ads SDK's ad response with its request (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class AdResponse {
    public final AdRequestInfoParcel request;
    public final zzaej response;
    public final zzjn adSize;
    /** -2 when the ad server answered; else the error code. */
    public final int errorCode;

    public AdResponse(AdRequestInfoParcel request, zzaej response, zzjn adSize, int errorCode) {
        this.request = request;
        this.response = response;
        this.adSize = adSize;
        this.errorCode = errorCode;
    }
}
