// Stand-in for the Mobile Ads SDK's ad size params (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class zzjn {
    /** Fluid. */
    public boolean O00000o;
    /** Native. */
    public boolean O0000OOo_2;
    public int O00000oo;
    public int O00000o0_3;

    public zzjn(int width, int height) {
        O00000oo = width;
        O00000o0_3 = height;
    }
}
