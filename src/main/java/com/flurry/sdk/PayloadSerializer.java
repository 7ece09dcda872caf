/*
 * Converts a SerializedPayload to and from a fixed binary layout: an 8-byte timestamp, a 1-byte
 * boolean flag, a 4-byte big-endian length, then that many data bytes. For example, 3 data bytes
 * encode as 8 + 1 + 4 + 3 = 16 bytes. Both directions wrap the caller's stream in a subclass with
 * an empty close.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PayloadSerializer implements Serializer {
    @Override
    public final Object readObject(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return null;
        }
        DataInputStream dataInputStream = new DeserializingInputStream(this, inputStream);
        SerializedPayload payload = new SerializedPayload();
        payload.timestamp = dataInputStream.readLong();
        payload.flag = dataInputStream.readBoolean();
        // A negative length makes the array allocation throw NegativeArraySizeException.
        int len = dataInputStream.readInt();
        payload.data = new byte[len];
        // Throws EOFException if the stream ends before len bytes arrive.
        dataInputStream.readFully(payload.data);
        return payload;
    }

    @Override
    public final void writeObject(OutputStream stream, Object data) throws IOException {
        SerializedPayload payload = (SerializedPayload) data;
        // Null stream or payload writes nothing. A payload with null data throws
        // NullPointerException at the length write.
        if ((stream != null) && (payload != null)) {
            DataOutputStream dataOutputStream = new SerializingOutputStream(this, stream);
            dataOutputStream.writeLong(payload.timestamp);
            dataOutputStream.writeBoolean(payload.flag);
            dataOutputStream.writeInt(payload.data.length);
            dataOutputStream.write(payload.data);
            dataOutputStream.flush();
        }
    }
}
