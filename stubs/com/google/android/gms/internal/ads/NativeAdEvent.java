// Stand-in for an event of the Mobile Ads SDK's native ad (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class NativeAdEvent {
}
