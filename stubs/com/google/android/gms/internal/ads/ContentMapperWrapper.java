// Stand-in for the Mobile Ads SDK's wrapper of a content ad mapper (the SDK, an ad service, is not rebuilt): gives the
// mapper's assets.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.mediation.NativeContentAdMapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

final class ContentMapperWrapper implements ContentAdMapperProxy {
    private final NativeContentAdMapper mapper;

    ContentMapperWrapper(NativeContentAdMapper mapper) {
        this.mapper = mapper;
    }

    public String getHeadline() {
        return mapper.O0000Oo0();
    }

    public List getImages() {
        return mapper.O0000Oo();
    }

    public String getBody() {
        return mapper.O0000OoO();
    }

    public NativeAd.Image getIcon() {
        return mapper.O0000Ooo();
    }

    public String getCallToAction() {
        return mapper.O0000o00();
    }

    public String getAdvertiser() {
        return mapper.O0000o0();
    }

    public Bundle getExtras() {
        return mapper.getExtras();
    }

    public VideoControllerProxy getVideoController() {
        return null;
    }

    public IObjectWrapper getAdChoicesContent() {
        return mapper.getAdChoicesContent() == null ? null : ObjectWrapper.wrap(mapper.getAdChoicesContent());
    }

    public IObjectWrapper getMediaView() {
        return ObjectWrapper.wrap(mapper.getMediaView());
    }
}
