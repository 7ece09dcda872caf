// Stand-in for MoPub's static native ad (MoPub's ad service is not rebuilt): the placeholder that its request
// gives, with no images.
package com.mopub.nativeads;

import android.view.View;

public class StaticNativeAd extends BaseNativeAd {
    private final String title;

    StaticNativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return "MoPub stand-in native ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    /**
     * Always null in this stub; MoPub gives the loaded ad's icon URL.
     */
    public String getIconImageUrl() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    /** Counts no impressions or clicks: there is no ad server to report them to. */
    public void prepare(View view) {
    }
}
