// Stand-in for the Mobile Ads SDK's version info (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class VersionInfoParcel {
    /** The SDK's version name. */
    public final String versionName;
    public final int major;
    public final int minor;

    public VersionInfoParcel(String version, int major, int minor) {
        versionName = version;
        this.major = major;
        this.minor = minor;
    }
}
