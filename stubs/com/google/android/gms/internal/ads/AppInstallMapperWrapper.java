// Stand-in for the Mobile Ads SDK's wrapper of an app install ad mapper (the SDK, an ad service, is not rebuilt):
// gives the mapper's assets.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

final class AppInstallMapperWrapper implements AppInstallAdMapperProxy {
    private final NativeAppInstallAdMapper mapper;

    AppInstallMapperWrapper(NativeAppInstallAdMapper mapper) {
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

    public double O00000oo() {
        return mapper.O0000o0();
    }

    public String O0000O0o() {
        return mapper.O0000o0O();
    }

    public String O0000OOo() {
        return mapper.O0000o0o();
    }

    public VideoControllerProxy O0000o00() {
        return null;
    }

    public IObjectWrapper O0000o0o() {
        return mapper.getAdChoicesContent() == null ? null : ObjectWrapper.wrap(mapper.getAdChoicesContent());
    }

    public IObjectWrapper O0000o() {
        return ObjectWrapper.wrap(mapper.getMediaView());
    }

    public Bundle O0000Ooo() {
        return mapper.getExtras();
    }
}
