// Stand-in for AdMob's OnUnifiedNativeAdLoadedListener (AdMob, an ad service, is not rebuilt).
package com.google.android.gms.ads.formats;

public interface O000O0o0 {
    void O000000o(O000O0OO ad);
}
