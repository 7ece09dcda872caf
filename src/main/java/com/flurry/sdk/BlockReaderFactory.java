package com.flurry.sdk;

final class BlockReaderFactory implements SerializerFactory {
    BlockReaderFactory() {
    }

    @Override
    public final Serializer createSerializer(int i) {
        // The given format picks short or int block lengths.
        return new BlockSerializer(i);
    }
}
