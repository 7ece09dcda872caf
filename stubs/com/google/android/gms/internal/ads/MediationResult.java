// Stand-in for the Mobile Ads SDK's result of one mediation attempt (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class MediationResult {
    /** 0: filled, 1: no fill, 3: the adapter failed, 4: timed out, 5: cancelled, -1: no such adapter. */
    public final int status;
    /** Milliseconds the attempt took. */
    public final long time;
    public final MediationConfig mediationAdConfig;
    public final MediationAdapterProxy adapterInitializer;
    public final String adapterClassName;
    public final MediationExtras mediationExtras;

    public MediationResult(int status, long time, MediationConfig mediationAdConfig, MediationAdapterProxy adapterInitializer, String adapterClassName) {
        this.status = status;
        this.time = time;
        this.mediationAdConfig = mediationAdConfig;
        this.adapterInitializer = adapterInitializer;
        this.adapterClassName = adapterClassName;
        this.mediationExtras = null;
    }
}
