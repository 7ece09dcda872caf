package com.flurry.sdk;

public interface SerializerFactory {
    /**
     * ReportBufferFactory ignores this int and always returns a new list serializer.
     */
    Serializer createSerializer(int i);
}
