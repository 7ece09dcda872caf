package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * Closing this wrapper never closes the stream it was built over.
 */
final class ooooooo extends DataOutputStream {
    final RawBytesSerializer O000000o;

    ooooooo(RawBytesSerializer typedStreamSink, OutputStream stream) {
        super(stream);
        O000000o = typedStreamSink;
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {}
}
