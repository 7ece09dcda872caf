// Stand-in for the Mobile Ads SDK's content native ad (the SDK, an ad service, is not rebuilt): the ad's assets.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.formats.O00000o0;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

public final class ald implements alp {
    private final String headline;
    private final List images;
    private final String body;
    private final O00000o0 logo;
    private final String callToAction;
    private final String advertiser;
    private final Object attribution;
    private final Bundle extras;
    private final aif videoController;
    private final View adChoices;
    private final IObjectWrapper media;
    private final String adInfo;
    private alr engine;

    public ald(String headline, List images, String body, O00000o0 logo, String callToAction, String advertiser,
            Object attribution, Bundle extras, aif videoController, View adChoices, IObjectWrapper media, String adInfo) {
        this.headline = headline;
        this.images = images;
        this.body = body;
        this.logo = logo;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.attribution = attribution;
        this.extras = extras;
        this.videoController = videoController;
        this.adChoices = adChoices;
        this.media = media;
        this.adInfo = adInfo;
    }

    @Override
    public void O000000o(alr engine) {
        this.engine = engine;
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

    public O00000o0 O00000oo() {
        return logo;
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

    public aif O0000Oo0() {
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

    /** The engine, wrapped. */
    public IObjectWrapper O0000Oo() {
        return engine == null ? null : ObjectWrapper.wrap(engine);
    }
}
