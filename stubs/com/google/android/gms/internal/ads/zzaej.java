// Stand-in for the Mobile Ads SDK's ad response as the ad server sent it (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class zzaej {
    /** The body. */
    public final String body;

    public zzaej(String body) {
        this.body = body;
    }
}
