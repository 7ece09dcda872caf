package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Closing this wrapper never closes the stream it was built over.
 */
final class ooooOO00 extends DataInputStream {
    final RawBytesSerializer O000000o;

    ooooOO00(RawBytesSerializer typedStreamSource, InputStream stream) {
        super(stream);
        O000000o = typedStreamSource;
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {}
}
