// Stand-in for the Mobile Ads SDK's protocol buffer message base (the SDK, an ad service, is not rebuilt): a message
// writes its set fields in the protocol buffer wire format, field numbers in the order its class lists them.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public abstract class ProtoMessage {
    abstract void writeFields(ByteArrayOutputStream out);

    /** The message's bytes. */
    public static byte[] toByteArray(ProtoMessage message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeFields(out);
        return out.toByteArray();
    }

    static void writeInt(ByteArrayOutputStream out, int field, long value) {
        varint(out, field << 3);
        varint(out, value);
    }

    static void writeBytes(ByteArrayOutputStream out, int field, byte[] value) {
        if (value != null) {
            varint(out, field << 3 | 2);
            varint(out, value.length);
            out.write(value, 0, value.length);
        }
    }

    static void writeString(ByteArrayOutputStream out, int field, String value) {
        writeBytes(out, field, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    static void writeStrings(ByteArrayOutputStream out, int field, String[] values) {
        for (int i = 0; values != null && i < values.length; i++) {
            writeString(out, field, values[i]);
        }
    }

    static void writeMessage(ByteArrayOutputStream out, int field, ProtoMessage value) {
        writeBytes(out, field, value == null ? null : toByteArray(value));
    }

    private static void varint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
