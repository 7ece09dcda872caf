// Stand-in for the Mobile Ads SDK's failed native ad response step (the SDK, an ad service, is not rebuilt): fails
// the load with the response's error code.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.AdResponse;

final class NativeResponseFailure implements Runnable {
    private final O00O000o manager;
    private final AdResponse response;

    NativeResponseFailure(O00O000o manager, AdResponse response) {
        this.manager = manager;
        this.response = response;
    }

    @Override
    public void run() {
        manager.onAdFailedToLoad(response.errorCode);
    }
}
