package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Reads the list count, and a no-op close keeps the caller's stream usable.
 */
final class ooOOO00O extends DataInputStream {
    final ListStreamSerializer O000000o;

    ooOOO00O(ListStreamSerializer listStreamSerializer, InputStream stream) {
        super(stream);
        O000000o = listStreamSerializer;
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {}
}
