/*
 * PayloadSerializer.readObject builds one of these around the caller's stream and keeps the
 * serializer in owner. Because close is empty, the caller still decides when its own stream is
 * closed.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.InputStream;

final class DeserializingInputStream extends DataInputStream {
    final PayloadSerializer owner;

    DeserializingInputStream(PayloadSerializer payloadSerializer, InputStream inputStream) {
        super(inputStream);
        owner = payloadSerializer;
    }

    // Leaves the underlying stream open.
    @Override
    public final void close() {
    }
}
