package com.google.android.gms.common;

import java.lang.ref.WeakReference;

abstract class O000OO0o extends O0000Oo {
    private static final WeakReference O00000Oo;
    private WeakReference O000000o;

    protected abstract byte[] O00000o();

    static {
        O00000Oo = new WeakReference(null);
    }

    O000OO0o(byte[] certBytes) {
        super(certBytes);
        this.O000000o = O00000Oo;
    }

    // Bytes are held weakly and recomputed once collected
    @Override
    final byte[] O000000o() {
        byte[] certBytes;
        synchronized (this) {
            certBytes = (byte[]) this.O000000o.get();
            if (certBytes == null) {
                certBytes = O00000o();
                this.O000000o = new WeakReference(certBytes);
            }
        }
        return certBytes;
    }
}
