// Stand-in for a flag of the Mobile Ads SDK's flag store (the SDK, an ad service, is not rebuilt): its key and default.
package com.google.android.gms.internal.ads;

public final class AdsFlag {
    final String key;
    final Object defaultValue;

    AdsFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
