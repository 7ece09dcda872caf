// Stand-in for the Mobile Ads SDK's settable future (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class SettableFuture extends CompletableFuture implements ListenableFuture {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    /** Sets the value. */
    public boolean set(Object value) {
        return complete(value);
    }

    /** Sets the failure. */
    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
