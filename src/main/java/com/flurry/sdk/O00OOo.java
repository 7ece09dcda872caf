package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Closing must not close the caller's stream, which is read again afterwards.
 */
final class O00OOo extends DataInputStream {
    final O00OOOo O000000o;

    O00OOo(O00OOOo serializer, InputStream in) {
        super(in);
        this.O000000o = serializer;
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {
    }
}
