// Stand-in for the Mobile Ads SDK's asynchronous future step (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface AsyncStep {
    ListenableFuture apply(Object value) throws Exception;
}
