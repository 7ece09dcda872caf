package com.flurry.sdk;

final class O00Ooo00 implements SerializerFactory {
    O00Ooo00() {
    }

    @Override
    public final Serializer createSerializer(int type) {
        return new ListStreamSerializer(new RawBytesSerializer());
    }
}
