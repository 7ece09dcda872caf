package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * Closing must not close the caller's stream, since the event list is written to it next.
 */
final class O00OOo0 extends DataOutputStream {
    final O00OOOo O000000o;

    O00OOo0(O00OOOo serializer, OutputStream out) {
        super(out);
        this.O000000o = serializer;
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {
    }
}
