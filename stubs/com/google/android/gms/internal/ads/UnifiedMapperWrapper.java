// Stand-in for the Mobile Ads SDK's wrapper of a unified native ad mapper (the SDK, an ad service, is not rebuilt):
// gives the mapper's assets.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

final class UnifiedMapperWrapper implements UnifiedNativeAdMapperProxy {
    private final UnifiedNativeAdMapper mapper;

    UnifiedMapperWrapper(UnifiedNativeAdMapper mapper) {
        this.mapper = mapper;
    }

    public String getHeadline() {
        return mapper.getHeadline();
    }

    public List getImages() {
        return mapper.getImages();
    }

    public String getBody() {
        return mapper.getBody();
    }

    public NativeAd.Image getIcon() {
        return mapper.getIcon();
    }

    public String getCallToAction() {
        return mapper.getCallToAction();
    }

    public String getAdvertiser() {
        return mapper.getAdvertiser();
    }

    public double getStarRating() {
        return mapper.getStarRating() == null ? -1.0 : mapper.getStarRating();
    }

    public String getStore() {
        return mapper.getStore();
    }

    public String getPrice() {
        return mapper.getPrice();
    }

    public VideoControllerProxy getVideoController() {
        return null;
    }

    public IObjectWrapper getAdChoicesContent() {
        return mapper.getAdChoicesContent() == null ? null : ObjectWrapper.wrap(mapper.getAdChoicesContent());
    }

    public IObjectWrapper O0000o0() {
        return ObjectWrapper.wrap(mapper.O0000o0());
    }

    public Bundle getExtras() {
        return mapper.getExtras();
    }
}
