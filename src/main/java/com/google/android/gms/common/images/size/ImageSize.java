/*
 * Immutable width and height pair with value equality, so equal dimensions compare equal and hash
 * alike.
 */
package com.google.android.gms.common.images.size;

import com.google.android.gms.common.internal.Objects;

public final class ImageSize {
    public final int height;
    public final int width;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false before the identity check is
        // reached.
        if (!(other instanceof ImageSize)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        ImageSize imageSize = (ImageSize) other;
        return imageSize.width == width && imageSize.height == height;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(Integer.valueOf(width), Integer.valueOf(height));
    }
}
