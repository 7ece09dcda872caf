// Stand-in for AdMob's AdSize (AdMob, an ad service, is not rebuilt): a banner's width and height as given.
package com.google.android.gms.ads;

public class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
