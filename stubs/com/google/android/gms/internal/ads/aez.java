// Stand-in for an event of the Mobile Ads SDK's ad events log (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class aez {
    /** The request's id. */
    public String O000000o;
}
