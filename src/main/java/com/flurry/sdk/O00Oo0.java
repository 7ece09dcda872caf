package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * Closing must not close the stream the caller still owns.
 */
final class O00Oo0 extends DataOutputStream {
    final O00Oo00o O000000o;

    O00Oo0(O00Oo00o serializer, OutputStream out) {
        super(out);
        this.O000000o = serializer;
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {
    }
}
