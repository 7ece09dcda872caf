// Stand-in for the Mobile Ads SDK's ad webview client (the SDK, an ad service, is not rebuilt): takes the ad view's
// position and the video options, keeping the last of each.
package com.google.android.gms.internal.ads;

public final class AdWebViewClient {
    public int x = -1;
    public int y = -1;
    public boolean onLayout;
    public Object videoOptions;

    /** Whether the ad takes its view's position. */
    public boolean takesPosition() {
        return true;
    }

    /** The ad view's position in dp, and whether a layout or a scroll moved it. */
    public void setPosition(int x, int y, boolean onLayout) {
        this.x = x;
        this.y = y;
        this.onLayout = onLayout;
    }

    public void setVideoOptions(Object videoOptions) {
        this.videoOptions = videoOptions;
    }
}
