/*
 * Reads and writes a DataBlock as a length prefix, the raw bytes and a two-byte zero trailer. The
 * prefix is an unsigned short when format is 1 and a four-byte int for any other format. Reads and
 * writes go through wrapper streams whose close does nothing, so the caller's stream stays open.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BlockSerializer implements Serializer {
    /* 1 writes the length as a short, anything else as an int. */
    private int format = 1;

    public BlockSerializer(int format) {
        this.format = format;
    }

    @Override
    public final Object readObject(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return null;
        }
        DataInputStream blockDataInput = new BlockDataInput(this, inputStream);
        DataBlock dataBlock = new DataBlock((byte) 0);
        // Format 1 reads two bytes, so lengths range from 0 to 65535; for example, the bytes 00 05
        // give a length of 5 and the next five bytes become the data.
        int length = this.format == 1 ? blockDataInput.readUnsignedShort() : blockDataInput.readInt();
        // A zero length yields null instead of an empty block, so an empty DataBlock that is
        // written out reads back as null.
        if (length == 0) {
            return null;
        }
        dataBlock.data = new byte[length];
        blockDataInput.readFully(dataBlock.data);
        // Consumes the two-byte trailer that writeObject appends; its value is read but not
        // checked.
        blockDataInput.readUnsignedShort();
        return dataBlock;
    }

    @Override
    public final void writeObject(OutputStream outputStream, Object obj) throws IOException {
        DataBlock dataBlock = (DataBlock) obj;
        if (outputStream != null && dataBlock != null) {
            DataOutputStream blockDataOutput = new BlockDataOutput(this, outputStream);
            int length = dataBlock.data.length;
            if (this.format == 1) {
                blockDataOutput.writeShort(length);
            } else {
                blockDataOutput.writeInt(length);
            }
            blockDataOutput.write(dataBlock.data);
            blockDataOutput.writeShort(0);
            blockDataOutput.flush();
        }
    }
}
