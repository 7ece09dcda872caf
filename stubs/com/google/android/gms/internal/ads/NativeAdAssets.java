// Stand-in for the assets every native ad of the Mobile Ads SDK has (the SDK, an ad service, is not rebuilt), and its engine.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

public abstract class NativeAdAssets implements InternalNativeAd {
    final String headline;
    final List images;
    final String body;
    final NativeAd.Image image;
    final String callToAction;
    final Object attribution;
    final Bundle extras;
    final VideoControllerProxy videoController;
    final View adChoices;
    final IObjectWrapper media;
    final String adInfo;
    private NativeAdEngine engine;

    NativeAdAssets(String headline, List images, String body, NativeAd.Image image, String callToAction, Object attribution,
            Bundle extras, VideoControllerProxy videoController, View adChoices, IObjectWrapper media, String adInfo) {
        this.headline = headline;
        this.images = images;
        this.body = body;
        this.image = image;
        this.callToAction = callToAction;
        this.attribution = attribution;
        this.extras = extras;
        this.videoController = videoController;
        this.adChoices = adChoices;
        this.media = media;
        this.adInfo = adInfo;
    }

    @Override
    public void setEngine(NativeAdEngine engine) {
        this.engine = engine;
    }

    /** The engine, wrapped. */
    public IObjectWrapper getEngine() {
        return engine == null ? null : ObjectWrapper.wrap(engine);
    }
}
