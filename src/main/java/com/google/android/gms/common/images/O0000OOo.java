/*
 * Image request that passes results to a listener held through a WeakReference. It is equal to
 * another such request only when both listeners are still reachable and equal and the uri keys
 * match. Its hash uses the uri key alone.
 */
package com.google.android.gms.common.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.common.internal.Objects;

import java.lang.ref.WeakReference;

public final class O0000OOo extends O0000O0o {
    private WeakReference listenerRef;

    public O0000OOo(ImageManager.OnImageLoadedListener listener, Uri uri) {
        super(uri);
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    protected final void deliverImage(Drawable drawable, boolean cached, boolean skipCallback, boolean loaded) {
        // Once the listener has been collected, delivery does nothing. A true skipCallback also
        // suppresses it.
        if (!skipCallback) {
            ImageManager.OnImageLoadedListener listener = (ImageManager.OnImageLoadedListener) this.listenerRef.get();
            if (listener != null) {
                listener.onImageLoaded(this.uriKey.uri, drawable, loaded);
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
        Object listener = (ImageManager.OnImageLoadedListener) this.listenerRef.get();
        ImageManager.OnImageLoadedListener otherListener = (ImageManager.OnImageLoadedListener) other.listenerRef.get();
        // A collected listener on either side makes the two requests unequal, even when they are
        // otherwise identical.
        return (otherListener == null || listener == null || !Objects.equal(otherListener, listener) || !Objects.equal(other.uriKey, this.uriKey)) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Hashing only the key stays consistent with equals, because equal requests always share a
        // key.
        return Objects.hashCode(this.uriKey);
    }
}
