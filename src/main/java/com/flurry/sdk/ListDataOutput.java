/*
 * Wraps an output stream for typed binary writes and carries a ListStreamSerializer in a
 * package-visible field for code writing through it.
 */
package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.OutputStream;

final class ListDataOutput extends DataOutputStream {
    final ListStreamSerializer serializer;

    ListDataOutput(ListStreamSerializer listStreamSerializer, OutputStream stream) {
        super(stream);
        serializer = listStreamSerializer;
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {}
}
