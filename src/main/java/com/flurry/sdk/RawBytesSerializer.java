/*
 * Reads and writes a RawBytes value as a two-byte big-endian length followed by that many bytes.
 * Both directions go through wrapper streams whose close does nothing, so the caller's stream
 * stays open afterward.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class RawBytesSerializer implements Serializer {
    @Override
    public final Object readObject(InputStream inputStream) throws IOException {
        // With no stream there is nothing to read, so the result is null rather than an empty
        // RawBytes.
        if (inputStream == null) {
            return null;
        }
        DataInputStream serializerInputStream = new SerializerInputStream(this, inputStream);
        RawBytes rawBytes = new RawBytes((byte) 0);
        int length = serializerInputStream.readUnsignedShort();
        // A zero length reads no payload and leaves data as the constructor set it.
        if (length > 0) {
            byte[] data = new byte[length];
            serializerInputStream.readFully(data);
            rawBytes.data = data;
        }
        return rawBytes;
    }

    @Override
    public final void writeObject(OutputStream outputStream, Object obj) throws IOException {
        RawBytes rawBytes = (RawBytes) obj;
        if (outputStream != null && rawBytes != null) {
            DataOutputStream serializerOutputStream = new SerializerOutputStream(this, outputStream);
            // A null or empty array is written as length 0 with no payload; three bytes, for
            // example, give 00 03 followed by those bytes.
            int length = rawBytes.data == null ? 0 : rawBytes.data.length;
            serializerOutputStream.writeShort(length);
            if (length > 0) {
                serializerOutputStream.write(rawBytes.data);
            }
            // The flush passes the written bytes on to the caller's stream.
            serializerOutputStream.flush();
        }
    }
}
