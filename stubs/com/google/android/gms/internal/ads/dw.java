// Stand-in for the Mobile Ads SDK's settable future (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class dw extends CompletableFuture implements dl {
    @Override
    public void O000000o(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    /** Sets the value. */
    public boolean O00000Oo(Object value) {
        return complete(value);
    }

    /** Sets the failure. */
    public boolean O000000o(Throwable error) {
        return completeExceptionally(error);
    }
}
