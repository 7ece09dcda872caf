// Stand-in for the Mobile Ads SDK's native ad engine (the SDK, an ad service, is not rebuilt): ties a native ad to its
// manager, signals and the mapper it came from.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class MapperNativeAdEngine implements NativeAdEngine {
    final NativeAdHost manager;
    final Object mapper;
    final InternalNativeAd ad;

    public MapperNativeAdEngine(Context context, NativeAdHost manager, SignalsHolder signals, Object mapper, InternalNativeAd ad) {
        this.manager = manager;
        this.mapper = mapper;
        this.ad = ad;
    }
}
