/*
 * Serializer factory that, for any format value, builds a new list serializer whose elements are
 * raw-bytes values.
 */
package com.flurry.sdk;

final class SerializerProvider implements SerializerFactory {
    final SessionController controller;

    SerializerProvider(SessionController sessionController) {
        this.controller = sessionController;
    }

    @Override
    public final Serializer createSerializer(int format) {
        return new ListStreamSerializer(new RawBytesSerializer());
    }
}
