// Stand-in for the Mobile Ads SDK's ActiveView (viewability) manager (the SDK, an ad service, is not rebuilt): keeps
// the ads it watches.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.ooooO0O0;
import com.google.android.gms.internal.ads.zzjn;

import java.util.ArrayList;
import java.util.List;

public final class ActiveViewManager {
    public final List<ooooO0O0> watched = new ArrayList<>();

    /** Starts watching the ad. */
    public synchronized void O000000o(zzjn adSize, ooooO0O0 ad, Object view, gi webView) {
        watched.add(ad);
    }

    /** Stops watching the ad. */
    public synchronized void O000000o(ooooO0O0 ad) {
        watched.remove(ad);
    }
}
