package com.flurry.sdk;

/**
 * Each call returns a new list serializer over a fresh StringSerializer.
 */
final class oOo00ooO implements SerializerFactory {
    final SenderBlockRef O000000o;

    oOo00ooO(SenderBlockRef senderBlockRef) {
        O000000o = senderBlockRef;
    }

    /**
     * The int argument is ignored.
     */
    @Override
    public final Serializer createSerializer(int i) {
        return new ListStreamSerializer(new StringSerializer());
    }
}
