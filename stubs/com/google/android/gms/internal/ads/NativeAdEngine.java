// Stand-in for the Mobile Ads SDK's native ad engine interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface NativeAdEngine {
}
