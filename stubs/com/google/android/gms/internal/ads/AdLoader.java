// Stand-in for the Mobile Ads SDK's base ad loader (the SDK, an ad service, is not rebuilt): the request and response
// of one load, and the hooks a loader fills.
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class AdLoader {
    protected final Context context;
    protected final RequestData requestData;
    protected final ResponseData responseData;
    protected final AdListener listener;
    protected final Object lock = new Object();
    protected boolean destroyed;

    protected AdLoader(Context context, LoaderParams params, AdListener listener) {
        this.context = context;
        this.requestData = params.requestData;
        this.responseData = params.responseData;
        this.listener = listener;
    }

    /** The loaded ad, or the failure with the error code. */
    protected abstract LoadedAd createAdResponse(int errorCode);

    /** Runs the mediation; throws when no ad came. */
    protected abstract void performMediation(long timeout) throws AdException;

    public void destroy() {
        synchronized (lock) {
            destroyed = true;
        }
    }
}
