package com.google.android.gms.common.images;

import android.net.Uri;

import com.google.android.gms.common.internal.Objects;

/**
 * Key for the bitmap cache. Equality and hash depend only on the Uri, so keys for the same Uri
 * find the same entry.
 */
final class O0000Oo0 {
    public final Uri O000000o;

    public O0000Oo0(Uri uri) {
        this.O000000o = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof O0000Oo0)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return Objects.equal(((O0000Oo0) obj).O000000o, this.O000000o);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.O000000o);
    }
}
