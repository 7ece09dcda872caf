// Stand-in for the Mobile Ads SDK's app install native ad (the SDK, an ad service, is not rebuilt): the ad's assets.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public final class AppInstallAdImpl extends NativeAdAssets {
    private final double starRating;
    private final String store;
    private final String price;

    public AppInstallAdImpl(String headline, List images, String body, NativeAd.Image icon, String callToAction, double starRating, String store,
            String price, Object attribution, Bundle extras, VideoControllerProxy videoController, View adChoices, IObjectWrapper media,
            String adInfo) {
        super(headline, images, body, icon, callToAction, attribution, extras, videoController, adChoices, media, adInfo);
        this.starRating = starRating;
        this.store = store;
        this.price = price;
    }

    public String O000000o() {
        return headline;
    }

    public List O00000Oo() {
        return images;
    }

    public String O00000o0() {
        return body;
    }

    public NativeAd.Image O00000o() {
        return image;
    }

    public String O00000oO() {
        return callToAction;
    }

    public double O00000oo() {
        return starRating;
    }

    public String O0000O0o() {
        return store;
    }

    public String O0000OOo() {
        return price;
    }

    public Object O0000o00() {
        return attribution;
    }

    public VideoControllerProxy O0000Oo0() {
        return videoController;
    }

    public View O0000o0O() {
        return adChoices;
    }

    public IObjectWrapper O0000o0o() {
        return media;
    }

    public String O0000o() {
        return adInfo;
    }

    public Bundle O0000o0() {
        return extras;
    }
}
