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

    public String getHeadline() {
        return headline;
    }

    public List getImages() {
        return images;
    }

    public String getBody() {
        return body;
    }

    public NativeAd.Image getIcon() {
        return image;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public double getStarRating() {
        return starRating;
    }

    public String getStore() {
        return store;
    }

    public String getPrice() {
        return price;
    }

    public Object getAttribution() {
        return attribution;
    }

    public VideoControllerProxy getVideoController() {
        return videoController;
    }

    public View getAdChoicesContent() {
        return adChoices;
    }

    public IObjectWrapper getMediaView() {
        return media;
    }

    public String getAdInfo() {
        return adInfo;
    }

    public Bundle getExtras() {
        return extras;
    }
}
