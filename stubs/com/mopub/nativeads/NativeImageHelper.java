// Stand-in for MoPub's image loader (MoPub's ad service is not rebuilt): it fetches nothing, and the stand-in
// ads carry no image URLs.
package com.mopub.nativeads;

import android.widget.ImageView;

public class NativeImageHelper {
    /**
     * Loads nothing in this stub, unlike MoPub, which fetches the URL into the view.
     */
    public static void loadImageView(String url, ImageView imageView) {
    }
}
