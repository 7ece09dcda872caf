package com.google.android.gms.ads.internal.gmsg;

import com.google.android.gms.internal.ads.SdkClass;

@SdkClass
final class O00000o0 {
    private final boolean enabled;
    private final O00000o spec;
    private final String url;

    /**
     * The HTTP client is not kept; getUrl() returns url, getSpec() returns spec,
     * isEnabled() returns enabled.
     */
    public O00000o0(HttpClient httpClient, boolean enabled, O00000o spec, String url) {
        this.enabled = enabled;
        this.spec = spec;
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }

    public final O00000o getSpec() {
        return spec;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
