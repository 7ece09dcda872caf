/*
 * Certificate base that gets its full bytes lazily from computeBytes, while the array passed to
 * the constructor fixes the hash.
 */
package com.google.android.gms.common;

import java.lang.ref.WeakReference;

abstract class O000OO0o extends CertData {
    /**
     * A shared reference to null, so the first getBytes call finds nothing and computes the bytes.
     */
    private static final WeakReference EMPTY;
    private WeakReference bytesRef;

    protected abstract byte[] computeBytes();

    static {
        EMPTY = new WeakReference(null);
    }

    O000OO0o(byte[] certBytes) {
        super(certBytes);
        this.bytesRef = EMPTY;
    }

    // Bytes are held weakly and recomputed once collected
    @Override
    final byte[] getBytes() {
        byte[] certBytes;
        // Locking on this stops two threads from computing at once and replacing each other's
        // reference. The local variable holds the array strongly until it is returned.
        synchronized (this) {
            certBytes = (byte[]) this.bytesRef.get();
            if (certBytes == null) {
                certBytes = computeBytes();
                this.bytesRef = new WeakReference(certBytes);
            }
        }
        return certBytes;
    }
}
