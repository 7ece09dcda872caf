/*
 * DataOutputStream wrapper for StringSerializer whose close does nothing, so the stream it wraps
 * stays open and is not flushed by a close.
 */
package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.OutputStream;

final class StringDataOutput extends DataOutputStream {
    final StringSerializer serializer;

    StringDataOutput(StringSerializer stringSerializer, OutputStream outputStream) {
        super(outputStream);
        this.serializer = stringSerializer;
    }

    @Override
    public final void close() {
    }
}
