/*
 * Reads and writes a StringBlock as a single string in Java's modified UTF-8 form, with the
 * two-byte length prefix that readUTF and writeUTF define. A null stream gives null on read, and a
 * null stream or block writes nothing.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StringSerializer implements Serializer {
    @Override
    public final Object readObject(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return null;
        }
        DataInputStream stringDataInput = new StringDataInput(this, inputStream);
        StringBlock stringBlock = new StringBlock((byte) 0);
        stringBlock.value = stringDataInput.readUTF();
        return stringBlock;
    }

    @Override
    public final void writeObject(OutputStream outputStream, Object obj) throws IOException {
        StringBlock stringBlock = (StringBlock) obj;
        if (outputStream != null && stringBlock != null) {
            DataOutputStream stringDataOutput = new StringDataOutput(this, outputStream);
            // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes.
            stringDataOutput.writeUTF(stringBlock.value);
            // The flush is explicit because the wrapper's empty close would never flush.
            stringDataOutput.flush();
        }
    }
}
