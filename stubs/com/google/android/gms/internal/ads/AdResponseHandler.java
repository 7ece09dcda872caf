// Stand-in for the Mobile Ads SDK's handler of built ad responses (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class AdResponseHandler {
    final AdResponseListener callback;

    public AdResponseHandler(AdResponseListener callback) {
        this.callback = callback;
    }
}
