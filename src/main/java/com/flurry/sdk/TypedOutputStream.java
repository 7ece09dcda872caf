/*
 * DataOutputStream tied to a serialization context, which callers may close freely because the
 * stream it wraps stays under their control.
 */
package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.OutputStream;

final class TypedOutputStream extends DataOutputStream {
    final SerializationContext context;

    TypedOutputStream(SerializationContext serializationContext, OutputStream outputStream) {
        super(outputStream);
        this.context = serializationContext;
    }

    // Leaves the underlying stream open.
    @Override
    public final void close() {
    }
}
