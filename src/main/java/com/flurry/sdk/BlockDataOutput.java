package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.OutputStream;

final class BlockDataOutput extends DataOutputStream {
    final BlockSerializer serializer;

    BlockDataOutput(BlockSerializer blockSerializer, OutputStream outputStream) {
        super(outputStream);
        this.serializer = blockSerializer;
    }

    /**
     * Does nothing, so closing this wrapper leaves the caller's stream open.
     */
    @Override
    public final void close() {
    }
}
