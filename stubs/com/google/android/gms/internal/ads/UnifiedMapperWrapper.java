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

    public String O000000o() {
        return mapper.getHeadline();
    }

    public List O00000Oo() {
        return mapper.getImages();
    }

    public String O00000o0() {
        return mapper.getBody();
    }

    public NativeAd.Image O00000o() {
        return mapper.getIcon();
    }

    public String O00000oO() {
        return mapper.getCallToAction();
    }

    public String O00000oo() {
        return mapper.getAdvertiser();
    }

    public double O0000O0o() {
        return mapper.getStarRating() == null ? -1.0 : mapper.getStarRating();
    }

    public String O0000OOo() {
        return mapper.getStore();
    }

    public String O0000Oo0() {
        return mapper.getPrice();
    }

    public VideoControllerProxy O0000Oo() {
        return null;
    }

    public IObjectWrapper O0000o00() {
        return mapper.getAdChoicesContent() == null ? null : ObjectWrapper.wrap(mapper.getAdChoicesContent());
    }

    public IObjectWrapper O0000o0() {
        return ObjectWrapper.wrap(mapper.O0000o0());
    }

    public Bundle O0000o0O() {
        return mapper.getExtras();
    }
}
