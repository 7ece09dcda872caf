// Stand-in for the Mobile Ads SDK's ad response with its request (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class oOOO000o {
    public final AdRequestInfoParcel O000000o;
    public final zzaej O00000Oo;
    public final zzjn O00000o;
    /** -2 when the ad server answered; else the error code. */
    public final int O00000oO;

    public oOOO000o(AdRequestInfoParcel request, zzaej response, zzjn adSize, int errorCode) {
        O000000o = request;
        O00000Oo = response;
        O00000o = adSize;
        O00000oO = errorCode;
    }
}
