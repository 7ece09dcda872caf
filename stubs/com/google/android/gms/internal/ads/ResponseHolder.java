// Stand-in for the Mobile Ads SDK's pending response of a request (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class ResponseHolder {
    final Object lock = new Object();
    final String requestId;
    final SettableFuture future = new SettableFuture();

    public ResponseHolder(String requestId) {
        this.requestId = requestId;
    }
}
