// Stand-in for the Mobile Ads SDK's ad size params (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class AdSizeParcel {
    /** Fluid. */
    public boolean fluid;
    /** Native. */
    public boolean isNative;
    public int width;
    public int height;

    public AdSizeParcel(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
