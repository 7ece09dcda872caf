package com.flurry.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads one object from a stream and writes one to it, leaving the stream open.
 */
public interface Serializer {
    /**
     * ListStreamSerializer treats a null result as a missing record and throws.
     */
    Object readObject(InputStream inputStream) throws IOException;

    void writeObject(OutputStream outputStream, Object obj) throws IOException;
}
