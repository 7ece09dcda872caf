// Stand-in for AdMob's unified native ad (AdMob, an ad service, is not rebuilt): the placeholder ad that its
// loader gives, whose headline and media show the ad unit id; it has no icon.
package com.google.android.gms.ads.formats;

import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.AdListener;

public class UnifiedNativeAd {
    final TextView media;
    final AdListener listener;

    public UnifiedNativeAd(TextView media, AdListener listener) {
        this.media = media;
        this.listener = listener;
    }

    /** Headline. */
    public String getHeadline() {
        return media.getText().toString();
    }

    /** Body. */
    public String getBody() {
        // Fixed here; AdMob gives the served ad's own body.
        return "AdMob stand-in native ad";
    }

    /** Icon. */
    public NativeAd.Image getIcon() {
        return null;
    }

    /** Call to action. */
    public String getCallToAction() {
        return "Open";
    }

    public MediaContent getMediaContent() {
        return new MediaContent(media);
    }
}
