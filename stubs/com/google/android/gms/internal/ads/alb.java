// Stand-in for the Mobile Ads SDK's app install native ad (the SDK, an ad service, is not rebuilt): the ad's assets.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.formats.O00000o0;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

public final class alb implements alp {
    private final String headline;
    private final List images;
    private final String body;
    private final O00000o0 icon;
    private final String callToAction;
    private final double starRating;
    private final String store;
    private final String price;
    private final Object attribution;
    private final Bundle extras;
    private final aif videoController;
    private final View adChoices;
    private final IObjectWrapper media;
    private final String adInfo;
    private alr engine;

    public alb(String headline, List images, String body, O00000o0 icon, String callToAction, double starRating, String store,
            String price, Object attribution, Bundle extras, aif videoController, View adChoices, IObjectWrapper media,
            String adInfo) {
        this.headline = headline;
        this.images = images;
        this.body = body;
        this.icon = icon;
        this.callToAction = callToAction;
        this.starRating = starRating;
        this.store = store;
        this.price = price;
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

    public String O00000o0() {
        return body;
    }

    public O00000o0 O00000o() {
        return icon;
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

    public aif O0000Oo0() {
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

    /** The engine, wrapped. */
    public IObjectWrapper O0000Oo() {
        return engine == null ? null : ObjectWrapper.wrap(engine);
    }
}
