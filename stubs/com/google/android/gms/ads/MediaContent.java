// Stand-in for a native ad's media content in AdMob (AdMob, an ad service, is not rebuilt).
package com.google.android.gms.ads;

import android.view.View;

public class MediaContent {
    final View media;

    public MediaContent(View media) {
        this.media = media;
    }

    /** Whether there is media to show. */
    public boolean hasVideoContent() {
        // True for any media here; AdMob gives true only for video.
        return media != null;
    }
}
