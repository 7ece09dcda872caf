// Stand-in for the Mobile Ads SDK's ActiveView (viewability) manager (the SDK, an ad service, is not rebuilt): keeps
// the ads it watches.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.AdWebViewBridge;
import com.google.android.gms.internal.ads.LoadedAd;
import com.google.android.gms.internal.ads.AdSizeParcel;

import java.util.ArrayList;
import java.util.List;

public final class ActiveViewManager {
    public final List<LoadedAd> watched = new ArrayList<>();

    /** Starts watching the ad. */
    public synchronized void startWatching(AdSizeParcel adSize, LoadedAd ad, Object view, AdWebViewBridge webView) {
        watched.add(ad);
    }

    /** Stops watching the ad. */
    public synchronized void stopWatching(LoadedAd ad) {
        watched.remove(ad);
    }
}
