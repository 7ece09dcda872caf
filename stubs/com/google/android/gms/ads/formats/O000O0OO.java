// Stand-in for AdMob's unified native ad (AdMob, an ad service, is not rebuilt): the placeholder ad that its
// loader gives, whose headline and media show the ad unit id; it has no icon.
package com.google.android.gms.ads.formats;

import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.O000000o_2;

public class O000O0OO {
    final TextView media;
    final O000000o_2 listener;

    public O000O0OO(TextView media, O000000o_2 listener) {
        this.media = media;
        this.listener = listener;
    }

    /** Headline. */
    public String O000000o() {
        return media.getText().toString();
    }

    /** Body. */
    public String O00000o0() {
        return "AdMob stand-in native ad";
    }

    /** Icon. */
    public O00000o0 O00000o() {
        return null;
    }

    /** Call to action. */
    public String O00000oO() {
        return "Open";
    }

    public MediaContent O0000Oo() {
        return new MediaContent(media);
    }
}
