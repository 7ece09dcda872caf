package com.google.android.gms.ads.internal.gmsg;

import com.google.android.gms.internal.ads.SdkClass;

@SdkClass
final class O00000o0 {
    private final boolean O00000Oo;
    private final O00000o O000000o;
    private final String O00000o0;

    /**
     * Getter names do not follow field names: O000000o() returns url, O00000Oo() returns spec,
     * O00000o0() returns enabled.
     */
    public O00000o0(HttpClient httpClient, boolean enabled, O00000o spec, String url) {
        this.O00000Oo = enabled;
        this.O000000o = spec;
        this.O00000o0 = url;
    }

    public final String O000000o() {
        return O00000o0;
    }

    public final O00000o O00000Oo() {
        return O000000o;
    }

    public final boolean O00000o0() {
        return O00000Oo;
    }
}
