/*
 * Supplies serializers for lists of strings, returning the same kind whatever format number is
 * requested.
 */
package com.flurry.sdk;

final class ReportBufferFactory implements SerializerFactory {
    final SenderBlockRef owner;

    ReportBufferFactory(SenderBlockRef senderBlockRef) {
        this.owner = senderBlockRef;
    }

    @Override
    public final Serializer createSerializer(int format) {
        return new ListStreamSerializer(new StringSerializer());
    }
}
