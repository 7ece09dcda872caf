package com.google.android.gms.common.images;

import android.graphics.drawable.Drawable;

import com.google.android.gms.common.internal.O00OoOO0;

import java.lang.ref.WeakReference;

public final class O0000OOo extends O0000O0o {
    private WeakReference O00000oO;

    @Override
    protected final void O000000o(Drawable drawable, boolean cached, boolean skipCallback, boolean loaded) {
        if (!skipCallback) {
            O000000o_2 listener = (O000000o_2) this.O00000oO.get();
            if (listener != null) {
                listener.O000000o(this.O000000o.O000000o, drawable, loaded);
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
        Object listener = (O000000o_2) this.O00000oO.get();
        O000000o_2 otherListener = (O000000o_2) other.O00000oO.get();
        // Both listeners must still be reachable and equal, and the keys must match. Once either
        // listener is collected, distinct objects never compare equal.
        return (otherListener == null || listener == null || !O00OoOO0.O000000o(otherListener, listener) || !O00OoOO0.O000000o(other.O000000o, this.O000000o)) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the key, so objects that are equal always share a hash.
        return O00OoOO0.O000000o(new Object[]{this.O000000o});
    }
}
