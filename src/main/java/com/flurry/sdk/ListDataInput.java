/*
 * Wraps an input stream for typed binary reads and carries a ListStreamSerializer in a
 * package-visible field for code reading through it.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.InputStream;

final class ListDataInput extends DataInputStream {
    final ListStreamSerializer serializer;

    ListDataInput(ListStreamSerializer listStreamSerializer, InputStream stream) {
        super(stream);
        serializer = listStreamSerializer;
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {}
}
