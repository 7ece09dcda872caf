/*
 * Passes raw bytes through unchanged: reading drains the stream into a byte array, and writing
 * copies an array out as it is. A null stream gives null on read, and a null stream or array
 * writes nothing.
 */
package com.flurry.sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ByteArraySerializer implements Serializer {
    @Override
    public final Object readObject(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        IOUtils.copy(inputStream, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final void writeObject(OutputStream outputStream, Object obj) throws IOException {
        byte[] bytes = (byte[]) obj;
        if (outputStream != null && bytes != null) {
            outputStream.write(bytes, 0, bytes.length);
        }
    }
}
