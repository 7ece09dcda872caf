// Stand-in for the Mobile Ads SDK's mediation config of an ad response (the SDK, an ad service, is not rebuilt): the
// ad networks in waterfall order.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class AdConfig {
    public final List<MediationConfig> mediationAdConfigs;
    /** -1: the waterfall waits on the adapters' events; else it is timed. */
    public long timeoutOverride = -1;
    public boolean isRewarded;

    public AdConfig(List<MediationConfig> mediationAdConfigs) {
        this.mediationAdConfigs = mediationAdConfigs;
    }
}
