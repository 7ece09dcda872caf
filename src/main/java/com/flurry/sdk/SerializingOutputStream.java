/*
 * PayloadSerializer.writeObject wraps the caller's stream in this and keeps the serializer in
 * owner. Because close is empty, writeObject flushes the bytes instead of closing.
 */
package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.OutputStream;

final class SerializingOutputStream extends DataOutputStream {
    final PayloadSerializer owner;

    SerializingOutputStream(PayloadSerializer payloadSerializer, OutputStream outputStream) {
        super(outputStream);
        owner = payloadSerializer;
    }

    // Leaves the underlying stream open.
    @Override
    public final void close() {
    }
}
