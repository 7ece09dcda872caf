package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Closing must not close the stream the caller still owns.
 */
final class O00Oo0OO extends DataInputStream {
    final O00Oo00o O000000o;

    O00Oo0OO(O00Oo00o serializer, InputStream in) {
        super(in);
        this.O000000o = serializer;
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {
    }
}
