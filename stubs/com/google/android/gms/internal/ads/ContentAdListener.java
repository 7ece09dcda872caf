// Stand-in for the Mobile Ads SDK's content ad listener (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface ContentAdListener {
    void onContentAdLoaded(ContentAdImpl ad);
}
