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

    public String O000000o() {
        return headline;
    }

    public List O00000Oo() {
        return images;
    }

    public String O00000oO() {
        return body;
    }

    public NativeAd.Image O00000oo() {
        return image;
    }

    public String O0000O0o() {
        return callToAction;
    }

    public String O0000OOo() {
        return advertiser;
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

    public IObjectWrapper O00000o0() {
        return media;
    }

    public String O00000o() {
        return adInfo;
    }

    public Bundle O0000o0() {
        return extras;
    }
}
