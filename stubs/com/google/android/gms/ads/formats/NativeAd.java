// Stand-in for AdMob's native ad base (AdMob, an ad service, is not rebuilt): only passed along here; and its image.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
