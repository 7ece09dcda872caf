// Stand-in for AdMob's AdRequest builder (AdMob, an ad service, is not rebuilt): the request keeps the test devices it is given.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class O0000O0o {
    final List<String> testDevices = new ArrayList<>();

    /** Adds a test device. */
    public O0000O0o O00000Oo(String deviceId) {
        testDevices.add(deviceId);
        return this;
    }

    /** The request, as built so far. */
    public O0000O0o newRequest() {
        return this;
    }
}
