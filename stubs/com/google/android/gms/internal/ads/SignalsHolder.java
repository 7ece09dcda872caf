// Stand-in for the Mobile Ads SDK's holder of an ad's signals (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class SignalsHolder {
    private final AdSignalsTracker signals;

    public SignalsHolder(AdSignalsTracker signals) {
        this.signals = signals;
    }

    public AdSignalsTracker getTracker() {
        return signals;
    }
}
