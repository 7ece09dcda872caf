/*
 * DataInputStream wrapper used by BlockSerializer whose close does nothing, so closing the wrapper
 * never closes the stream it wraps.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.InputStream;

final class BlockDataInput extends DataInputStream {
    final BlockSerializer serializer;

    BlockDataInput(BlockSerializer blockSerializer, InputStream inputStream) {
        super(inputStream);
        this.serializer = blockSerializer;
    }

    @Override
    public final void close() {
    }
}
