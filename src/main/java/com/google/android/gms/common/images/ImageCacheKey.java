/*
 * Wraps a Uri for use as a cache key. Two keys are equal when their uris are equal, and the hash
 * is taken from the uri alone, so equal keys hash alike.
 */
package com.google.android.gms.common.images;

import android.net.Uri;

import com.google.android.gms.common.internal.Objects;

final class ImageCacheKey {
    public final Uri uri;

    public ImageCacheKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ImageCacheKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Objects.equal also counts two null uris as equal.
        return Objects.equal(((ImageCacheKey) obj).uri, this.uri);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.uri);
    }
}
