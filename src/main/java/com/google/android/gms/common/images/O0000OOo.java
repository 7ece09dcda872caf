package com.google.android.gms.common.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.common.internal.Objects;

import java.lang.ref.WeakReference;

public final class O0000OOo extends O0000O0o {
    private WeakReference O00000oO;

    public O0000OOo(ImageManager.OnImageLoadedListener listener, Uri uri) {
        super(uri);
        this.O00000oO = new WeakReference(listener);
    }

    @Override
    protected final void O000000o(Drawable drawable, boolean cached, boolean skipCallback, boolean loaded) {
        if (!skipCallback) {
            ImageManager.OnImageLoadedListener listener = (ImageManager.OnImageLoadedListener) this.O00000oO.get();
            if (listener != null) {
                listener.onImageLoaded(this.O000000o.O000000o, drawable, loaded);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof O0000OOo)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        O0000OOo other = (O0000OOo) obj;
        Object listener = (ImageManager.OnImageLoadedListener) this.O00000oO.get();
        ImageManager.OnImageLoadedListener otherListener = (ImageManager.OnImageLoadedListener) other.O00000oO.get();
        // Both listeners must still be reachable and equal, and the keys must match. Once either
        // listener is collected, distinct objects never compare equal.
        return (otherListener == null || listener == null || !Objects.equal(otherListener, listener) || !Objects.equal(other.O000000o, this.O000000o)) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the key, so objects that are equal always share a hash.
        return Objects.hashCode(this.O000000o);
    }
}
