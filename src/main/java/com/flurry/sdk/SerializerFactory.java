package com.flurry.sdk;

public interface SerializerFactory {
    /**
     * ReportBufferFactory ignores the format and always returns a new list serializer.
     */
    Serializer createSerializer(int format);
}
