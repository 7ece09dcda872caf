package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * Writes the list count, and a no-op close keeps the caller's stream usable.
 */
final class ooOOO0Oo extends DataOutputStream {
    final ListStreamSerializer O000000o;

    ooOOO0Oo(ListStreamSerializer listStreamSerializer, OutputStream stream) {
        super(stream);
        O000000o = listStreamSerializer;
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {}
}
