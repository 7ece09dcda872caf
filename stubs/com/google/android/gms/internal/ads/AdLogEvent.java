// Stand-in for an event of the Mobile Ads SDK's ad events log (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class AdLogEvent {
    /** The request's id. */
    public String requestId;
}
