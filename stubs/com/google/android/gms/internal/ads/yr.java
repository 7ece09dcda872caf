// Stand-in for the Mobile Ads SDK's holder of an ad's signals (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class yr {
    private final yn signals;

    public yr(yn signals) {
        this.signals = signals;
    }

    public yn O000000o() {
        return signals;
    }
}
