/*
 * DataOutputStream the raw-bytes serializer wraps around a caller's stream, so length-prefixed
 * writes work without taking over closing of that stream.
 */
package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.OutputStream;

final class SerializerOutputStream extends DataOutputStream {
    final RawBytesSerializer serializer;

    SerializerOutputStream(RawBytesSerializer rawBytesSerializer, OutputStream outputStream) {
        super(outputStream);
        this.serializer = rawBytesSerializer;
    }

    // Leaves the underlying stream open.
    @Override
    public final void close() {
    }
}
