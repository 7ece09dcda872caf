/*
 * Factory that returns a new BlockSerializer for the requested length format on each call.
 */
package com.flurry.sdk;

final class BlockReaderFactory implements SerializerFactory {
    BlockReaderFactory() {
    }

    @Override
    public final Serializer createSerializer(int format) {
        return new BlockSerializer(format);
    }
}
