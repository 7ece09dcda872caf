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

    public String O000000o() {
        return mapper.O0000Oo0();
    }

    public List O00000Oo() {
        return mapper.O0000Oo();
    }

    public String O00000o0() {
        return mapper.O0000OoO();
    }

    public NativeAd.Image O00000o() {
        return mapper.O0000Ooo();
    }

    public String O00000oO() {
        return mapper.O0000o00();
    }

    public String O00000oo() {
        return mapper.O0000o0();
    }

    public Bundle O0000Oo() {
        return mapper.getExtras();
    }

    public VideoControllerProxy O0000Ooo() {
        return null;
    }

    public IObjectWrapper O0000o0() {
        return mapper.getAdChoicesContent() == null ? null : ObjectWrapper.wrap(mapper.getAdChoicesContent());
    }

    public IObjectWrapper O0000o0O() {
        return ObjectWrapper.wrap(mapper.getMediaView());
    }
}
