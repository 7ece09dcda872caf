/*
 * DataInputStream the raw-bytes serializer wraps around a caller's stream, so length-prefixed
 * reads work without taking over closing of that stream.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.InputStream;

final class SerializerInputStream extends DataInputStream {
    final RawBytesSerializer serializer;

    SerializerInputStream(RawBytesSerializer rawBytesSerializer, InputStream inputStream) {
        super(inputStream);
        this.serializer = rawBytesSerializer;
    }

    // Leaves the underlying stream open.
    @Override
    public final void close() {
    }
}
