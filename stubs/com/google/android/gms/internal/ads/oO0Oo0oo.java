// Stand-in for the Mobile Ads SDK's adapter initialization record (the SDK, an ad service, is not rebuilt): an
// adapter's name, context and server parameters, and the state each initialization reports.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class oO0Oo0oo {
    public final String O000000o;
    public final Context O00000o0;
    public final String O0000O0o;
    /** The state each adapter reported, by name (0: failed, 1: ready). */
    public final Map<String, Integer> states = new HashMap<>();

    public oO0Oo0oo(String adapterName, Context context, String serverParameters) {
        O000000o = adapterName;
        O00000o0 = context;
        O0000O0o = serverParameters;
    }

    public synchronized void O000000o(String adapterName, int state) {
        states.put(adapterName, state);
    }
}
