// Stand-in for the Mobile Ads SDK's wrapper of a unified native ad mapper (the SDK, an ad service, is not rebuilt):
// gives the mapper's assets.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.mediation.O000O00o;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

final class UnifiedMapperWrapper implements auv {
    private final O000O00o mapper;

    UnifiedMapperWrapper(O000O00o mapper) {
        this.mapper = mapper;
    }

    public String O000000o() {
        return mapper.O000000o();
    }

    public List O00000Oo() {
        return mapper.O00000Oo();
    }

    public String O00000o0() {
        return mapper.O00000o0();
    }

    public NativeAd.Image O00000o() {
        return mapper.O00000o();
    }

    public String O00000oO() {
        return mapper.O00000oO();
    }

    public String O00000oo() {
        return mapper.O00000oo();
    }

    public double O0000O0o() {
        return mapper.O0000O0o() == null ? -1.0 : mapper.O0000O0o();
    }

    public String O0000OOo() {
        return mapper.O0000OOo();
    }

    public String O0000Oo0() {
        return mapper.O0000Oo0();
    }

    public aif O0000Oo() {
        return null;
    }

    public IObjectWrapper O0000o00() {
        return mapper.O0000o00() == null ? null : ObjectWrapper.wrap(mapper.O0000o00());
    }

    public IObjectWrapper O0000o0() {
        return ObjectWrapper.wrap(mapper.O0000o0());
    }

    public Bundle O0000o0O() {
        return mapper.O0000o0O();
    }
}
