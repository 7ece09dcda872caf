// Stand-in for the Mobile Ads SDK's ad event filler (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface AdEventFiller {
    void fill(AdLogEvent event);
}
