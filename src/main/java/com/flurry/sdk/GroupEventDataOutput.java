package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * Wraps a caller's stream for writing big-endian primitives and UTF strings, holding the
 * GroupEventSerializer that created it in a final field.
 */
final class GroupEventDataOutput extends DataOutputStream {
    final GroupEventSerializer serializer;

    GroupEventDataOutput(GroupEventSerializer serializer, OutputStream out) {
        super(out);
        this.serializer = serializer;
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {
    }
}
