/*
 * DataInputStream wrapper for StringSerializer whose close does nothing, so closing the wrapper
 * never closes the stream it wraps.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.InputStream;

final class StringDataInput extends DataInputStream {
    final StringSerializer serializer;

    StringDataInput(StringSerializer stringSerializer, InputStream inputStream) {
        super(inputStream);
        this.serializer = stringSerializer;
    }

    @Override
    public final void close() {
    }
}
