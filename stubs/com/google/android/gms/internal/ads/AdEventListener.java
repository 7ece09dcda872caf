// Stand-in for the Mobile Ads SDK's ad listener (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface AdEventListener {
    /** The load failed with the error code (0: internal error, 1: invalid request, 3: no fill). */
    void onAdFailedToLoad(int errorCode);
}
