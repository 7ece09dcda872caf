// Stand-in for the Mobile Ads SDK's ad response as the ad server sent it (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class ServerAdResponse {
    /** The body. */
    public final String body;

    public ServerAdResponse(String body) {
        this.body = body;
    }
}
