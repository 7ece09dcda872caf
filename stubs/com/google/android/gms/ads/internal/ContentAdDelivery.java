// Stand-in for the Mobile Ads SDK's delivery of a content ad (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.ContentAdImpl;

final class ContentAdDelivery implements Runnable {
    private final O00O000o manager;
    private final ContentAdImpl ad;

    ContentAdDelivery(O00O000o manager, ContentAdImpl ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        manager.state.contentAdListener.onContentAdLoaded(ad);
    }
}
