/*
 * Least-recently-used cache whose capacity is set by the constructor's maxSize.
 */
package com.google.android.gms.common.images.size;

import android.support.v4.util.LruCache;

public final class ImageCache extends LruCache {
    protected ImageCache(int maxSize) {
        super(maxSize);
    }
}
