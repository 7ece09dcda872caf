// Stand-in for the Mobile Ads SDK's native ad options (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class NativeAdOptionsParcel {
    /** The video options. */
    public Object videoOptions;
}
