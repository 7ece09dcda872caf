// Stand-in for the Mobile Ads SDK's native ad engine (the SDK, an ad service, is not rebuilt): ties a native ad to its
// manager, signals and the mapper it came from.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class all implements alr {
    final alo manager;
    final Object mapper;
    final alp ad;

    public all(Context context, alo manager, yr signals, Object mapper, alp ad) {
        this.manager = manager;
        this.mapper = mapper;
        this.ad = ad;
    }
}
