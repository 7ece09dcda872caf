/*
 * Wraps a caller's stream for writing big-endian primitives and UTF strings, holding the
 * EventGroupSerializer that created it in a final field.
 */
package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.OutputStream;

final class EventGroupDataOutput extends DataOutputStream {
    final EventGroupSerializer serializer;

    EventGroupDataOutput(EventGroupSerializer serializer, OutputStream out) {
        super(out);
        this.serializer = serializer;
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {
    }
}
