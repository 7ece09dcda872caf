// Stand-in for the Mobile Ads SDK's version info (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class zzang {
    /** The SDK's version name. */
    public final String O000000o;
    public final int O00000Oo;
    public final int O00000o0_3;

    public zzang(String version, int major, int minor) {
        O000000o = version;
        O00000Oo = major;
        O00000o0_3 = minor;
    }
}
