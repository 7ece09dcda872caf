/*
 * Wraps a caller's stream for reading big-endian primitives and UTF strings, holding the
 * EventGroupSerializer that created it in a final field.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.InputStream;

final class EventGroupDataInput extends DataInputStream {
    final EventGroupSerializer serializer;

    EventGroupDataInput(EventGroupSerializer serializer, InputStream in) {
        super(in);
        this.serializer = serializer;
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {
    }
}
