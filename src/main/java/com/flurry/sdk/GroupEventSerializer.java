package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One GroupEvent is stored as fixed-order fields with no length or version header, so changing any
 * field breaks stored records.
 */
public final class GroupEventSerializer implements Serializer {
    @Override
    public final Object readObject(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        // Field order must match the writer exactly. The batch is not stored and is relinked by
        // the batch reader.
        DataInputStream dis = new GroupEventDataInput(this, in);

        // A stream that ends inside a record throws EOFException rather than returning null.
        int eventType = dis.readInt();
        long timestamp = dis.readLong();
        long expiryTime = dis.readLong();

        boolean dirtyBatch = dis.readBoolean();
        int attempts = dis.readInt();
        int statusCode = dis.readInt();
        // An unknown code gives a null status, and the record is still returned with it.
        GroupEventStatus status = GroupEventStatus.fromCode(statusCode);

        // Unlike the batch id, an empty label is kept as an empty string, so a null written out
        // comes back as "".
        String label = dis.readUTF();

        int retryCount = dis.readInt();
        long lastAttemptTime = dis.readLong();
        boolean finished = dis.readBoolean();
        long sentTime = dis.readLong();

        // The batch is null until the owning batch sets it.
        GroupEvent returnable = new GroupEvent(null, timestamp, expiryTime, eventType);

        returnable.dirtyGroup = dirtyBatch;
        returnable.attempts = attempts;
        returnable.status = status;
        returnable.label = label;
        returnable.retryCount = retryCount;
        returnable.lastAttemptTime = lastAttemptTime;
        returnable.finished = finished;
        returnable.sentTime = sentTime;
        return returnable;
    }

    @Override
    public final void writeObject(OutputStream out, Object obj) throws IOException {
        // Any other type throws ClassCastException before the null check.
        GroupEvent eventRecord = (GroupEvent) obj;
        if (out == null || eventRecord == null) {
            return;
        }
        DataOutputStream dos = new GroupEventDataOutput(this, out);

        dos.writeInt(eventRecord.eventType);
        dos.writeLong(eventRecord.timestamp);
        dos.writeLong(eventRecord.expiryTime);

        dos.writeBoolean(eventRecord.dirtyGroup);
        dos.writeInt(eventRecord.attempts);
        // The status is stored as its code and mapped back through GroupEventStatus.fromCode on read.
        dos.writeInt(eventRecord.status.code);
        if (eventRecord.label != null) {
            // writeUTF throws UTFDataFormatException for a label over 65535 encoded bytes.
            dos.writeUTF(eventRecord.label);
        } else {
            dos.writeUTF("");
        }

        dos.writeInt(eventRecord.retryCount);
        dos.writeLong(eventRecord.lastAttemptTime);
        dos.writeBoolean(eventRecord.finished);
        dos.writeLong(eventRecord.sentTime);

        // Pushes the record through to out, since the wrapper is never closed.
        dos.flush();
    }
}
