// Stand-in for the Mobile Ads SDK's listener of built ad responses (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface AdResponseListener {
    void onAdResponse(LoadedAd response);
}
