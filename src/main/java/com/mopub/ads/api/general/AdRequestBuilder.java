package com.mopub.ads.api.general;

import android.content.Context;

import com.google.android.gms.ads.O0000O0o;
import com.google.android.gms.internal.ads.cg;
import com.mopub.ads.api.AdConfig;

import java.util.ArrayList;
import java.util.List;

public class AdRequestBuilder {

    static private final List testDeviceIds = new ArrayList<>();

    /**
     * Builds a fresh request on each call. Only in debug builds are the registered test ids and
     * the value computed from context added to it.
     */
    public static O0000O0o build(final Context context) {
        final O0000O0o request = new O0000O0o();
        if (AdConfig.debugEnabled) {
            for (final String id : (List<String>) testDeviceIds) {
                request.O00000Oo(id);
            }
            request.O00000Oo(cg.O000000o(context));
        }
        return request;
    }
}
