// Stand-in for AdMob's AdRequest and its builder (AdMob, an ad service, is not rebuilt): the request keeps the test devices it is given.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    final List<String> testDevices = new ArrayList<>();

    /** Adds a test device. */
    public AdRequest addTestDevice(String deviceId) {
        testDevices.add(deviceId);
        return this;
    }

    /** The request, as built so far. */
    public AdRequest build() {
        // Returns itself, unlike AdMob's separate AdRequest.Builder.
        return this;
    }
}
