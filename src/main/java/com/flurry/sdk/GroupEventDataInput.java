package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Wraps a caller's stream for reading big-endian primitives and UTF strings, holding the
 * GroupEventSerializer that created it in a final field.
 */
final class GroupEventDataInput extends DataInputStream {
    final GroupEventSerializer serializer;

    GroupEventDataInput(GroupEventSerializer serializer, InputStream in) {
        super(in);
        this.serializer = serializer;
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {
    }
}
