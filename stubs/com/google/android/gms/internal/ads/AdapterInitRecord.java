// Stand-in for the Mobile Ads SDK's adapter initialization record (the SDK, an ad service, is not rebuilt): an
// adapter's name, context and server parameters, and the state each initialization reports.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AdapterInitRecord {
    public final String adapterName;
    public final Context context;
    public final String serverParameters;
    /** The state each adapter reported, by name (0: failed, 1: ready). */
    public final Map<String, Integer> states = new HashMap<>();

    public AdapterInitRecord(String adapterName, Context context, String serverParameters) {
        this.adapterName = adapterName;
        this.context = context;
        this.serverParameters = serverParameters;
    }

    public synchronized void reportState(String adapterName, int state) {
        states.put(adapterName, state);
    }
}
