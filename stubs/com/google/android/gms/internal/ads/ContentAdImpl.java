// Stand-in for the Mobile Ads SDK's content native ad (the SDK, an ad service, is not rebuilt): the ad's assets.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public final class ContentAdImpl extends NativeAdAssets {
    private final String advertiser;

    public ContentAdImpl(String headline, List images, String body, NativeAd.Image logo, String callToAction, String advertiser,
            Object attribution, Bundle extras, VideoControllerProxy videoController, View adChoices, IObjectWrapper media, String adInfo) {
        super(headline, images, body, logo, callToAction, attribution, extras, videoController, adChoices, media, adInfo);
        this.advertiser = advertiser;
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

    public NativeAd.Image getLogo() {
        return image;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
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
