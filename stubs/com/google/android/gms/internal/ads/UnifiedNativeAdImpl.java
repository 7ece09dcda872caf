// Stand-in for the Mobile Ads SDK's unified native ad (the SDK, an ad service, is not rebuilt): the ad's assets.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public final class UnifiedNativeAdImpl extends NativeAdAssets {
    private final String advertiser;
    private final double starRating;
    private final String store;
    private final String price;

    public UnifiedNativeAdImpl(String headline, List images, String body, NativeAd.Image icon, String callToAction, String advertiser,
            double starRating, String store, String price, Object attribution, VideoControllerProxy videoController, View adChoices,
            IObjectWrapper media, String adInfo, Bundle extras) {
        super(headline, images, body, icon, callToAction, attribution, extras, videoController, adChoices, media, adInfo);
        this.advertiser = advertiser;
        this.starRating = starRating;
        this.store = store;
        this.price = price;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public double getStarRating() {
        return starRating;
    }

    public String getStore() {
        return store;
    }
}
