package com.mopub.ads.adapter.banner;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.mopub.ads.adapter.base.AbstractAdLoader;
import com.mopub.ads.api.general.AdRequestBuilder;
import com.mopub.ads.log.Logger;

/**
 * AdMob's full-screen ad, for the interstitial sequence ("admob_int"); AdShowDispatcher shows it.
 */
public class AdmobInterstitialLoader extends AbstractAdLoader {
    public AdmobInterstitialLoader(Context context, String adType, String adKey) {
        super(context, adType, adKey);
    }

    @Override
    protected void onLoad() {
        // A new InterstitialAd is made per load. An earlier instance is no longer referenced here
        // once its callbacks finish.
        final InterstitialAd ad = new InterstitialAd(this.getContext());
        ad.setAdUnitId(this.adKey);
        ad.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // The loaded ad object itself becomes the payload the listener receives.
                onLoadSuccess(ad);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The hashCode tells apart failures from different loader instances in the logs.
                onLoadFailed(new Exception(AdmobInterstitialLoader.this.hashCode() + "-onAdFailedToLoad->" + Logger.errorCodeToString(errorCode)));
            }
        });
        ad.loadAd(AdRequestBuilder.build(this.getContext()).build());
    }

    /**
     * Nothing is released here. The ad has already been handed to the listener.
     */
    @Override
    public void destroy() {
    }
}
