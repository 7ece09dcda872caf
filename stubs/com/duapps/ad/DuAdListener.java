// Stand-in for the DU ad SDK's listener (DU, an ad service, is not rebuilt).
package com.duapps.ad;

public interface DuAdListener {
    void onError(DuNativeAd ad, AdError adError);

    void onAdLoaded(DuNativeAd ad);

    void onClick(DuNativeAd ad);
}
