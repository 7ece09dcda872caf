package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class O00Oo00o implements Serializer {
    @Override
    public final Object readObject(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        // Field order must match the writer exactly. The batch is not stored and is relinked by
        // the batch reader.
        DataInputStream dis = new O00Oo0OO(this, in);

        int eventType = dis.readInt();
        long timestamp = dis.readLong();
        long expiryTime = dis.readLong();

        boolean dirtyBatch = dis.readBoolean();
        int attempts = dis.readInt();
        int statusCode = dis.readInt();
        O00Oo0o0 status = O00Oo0o0.O000000o(statusCode);

        // Unlike the batch id, an empty label is kept as an empty string, so a null written out
        // comes back as "".
        String label = dis.readUTF();

        int retryCount = dis.readInt();
        long lastAttemptTime = dis.readLong();
        boolean finished = dis.readBoolean();
        long sentTime = dis.readLong();

        // The batch is null until the owning batch sets it.
        O00Oo00 returnable = new O00Oo00(null, timestamp, expiryTime, eventType);

        returnable.O00000o = dirtyBatch;
        returnable.O00000oO = attempts;
        returnable.O00000oo = status;
        returnable.O0000O0o = label;
        returnable.O0000OOo = retryCount;
        returnable.O0000Oo0 = lastAttemptTime;
        returnable.O0000Oo = finished;
        returnable.O0000OoO = sentTime;
        return returnable;
    }

    @Override
    public final void writeObject(OutputStream out, Object obj) throws IOException {
        O00Oo00 eventRecord = (O00Oo00) obj;
        if (out == null || eventRecord == null) {
            return;
        }
        DataOutputStream dos = new O00Oo0(this, out);

        dos.writeInt(eventRecord.O000000o);
        dos.writeLong(eventRecord.O00000Oo);
        dos.writeLong(eventRecord.O00000o0);

        dos.writeBoolean(eventRecord.O00000o);
        dos.writeInt(eventRecord.O00000oO);
        // The status is stored as its code and mapped back through O00Oo0o0.O000000o on read.
        dos.writeInt(eventRecord.O00000oo.O00000oO);
        if (eventRecord.O0000O0o != null) {
            dos.writeUTF(eventRecord.O0000O0o);
        } else {
            dos.writeUTF("");
        }

        dos.writeInt(eventRecord.O0000OOo);
        dos.writeLong(eventRecord.O0000Oo0);
        dos.writeBoolean(eventRecord.O0000Oo);
        dos.writeLong(eventRecord.O0000OoO);

        dos.flush();
    }
}
