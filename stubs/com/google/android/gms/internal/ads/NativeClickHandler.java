// Stand-in for the Mobile Ads SDK's native ad click handler (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface NativeClickHandler {
    /** The ad's clicks are handled from now on. */
    void startHandlingClicks();
}
