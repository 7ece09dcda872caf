/*
 * Converts an EventGroup to and from a byte stream. writeObject writes a fixed-order header of
 * group fields through a DataOutputStream wrapper and then hands the same raw stream to a list
 * serializer for the events. readObject reads the header back in exactly that order and then reads
 * the event list from the raw stream. Any change to the field order or types must be made
 * identically in both methods.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class EventGroupSerializer implements Serializer {
    /**
     * Serializes the group's events after the header, on the raw stream rather than the data
     * wrapper.
     */
    ListStreamSerializer eventsSerializer = new ListStreamSerializer(new GroupEventSerializer());

    @Override
    public final Object readObject(InputStream in) throws IOException {
        // A null stream yields null instead of an exception.
        if (in == null) {
            return null;
        }
        // DataInputStream does no read-ahead of its own, so the header reads leave the raw stream
        // positioned exactly at the event list read below.
        DataInputStream dis = new EventGroupDataInput(this, in);

        String id = dis.readUTF();
        // An empty string is the written form of a null id, so an id that really was empty also
        // comes back as null.
        if (id.equals("")) {
            id = null;
        }

        // These map to batch.name and batch.timestamp on the write side; the order must match
        // writeObject field for field.
        String eventGroupId = dis.readUTF();
        long originalGroupTime = dis.readLong();
        int retryCount = dis.readInt();

        long creationTime = dis.readLong();
        int sizeLimit = dis.readInt();
        int maxRetries = dis.readInt();
        int priorityCode = dis.readInt();
        EventPriority priority = EventPriority.fromCode(priorityCode);

        Map metadata = null;
        int metadataSize = dis.readInt();
        // A count of 0 gives a null map, so an empty map and a null map both read back as null.
        if (metadataSize != 0) {
            metadata = new HashMap();
            for (int i = 0; i < metadataSize; i++) {
                metadata.put(dis.readUTF(), dis.readUTF());
            }
        }

        long timeoutMillis = dis.readLong();
        int minEvents = dis.readInt();
        int maxEvents = dis.readInt();

        String sessionId = dis.readUTF();
        if (sessionId.equals("")) {
            sessionId = null;
        }

        boolean dirty = dis.readBoolean();

        EventGroup returnable = new EventGroup(
            id,
            creationTime,
            eventGroupId,
            originalGroupTime,
            sizeLimit,
            maxRetries,
            priority,
            metadata,
            minEvents,
            maxEvents,
            sessionId
        );
        returnable.timeoutMillis = timeoutMillis;
        returnable.dirty = dirty;
        returnable.retryCount = retryCount;
        // Read from the raw stream, which the header reads have already advanced past the header.
        returnable.events = (ArrayList) this.eventsSerializer.readList(in);
        // Called only after events has been assigned.
        returnable.linkEvents();
        return returnable;
    }

    @Override
    public final void writeObject(OutputStream out, Object obj) throws IOException {
        EventGroup batch = (EventGroup) obj;
        // The cast runs before this check, so a non-EventGroup object throws ClassCastException,
        // while a null stream or group writes nothing.
        if (out == null || batch == null) {
            return;
        }

        DataOutputStream dos = new EventGroupDataOutput(this, out);

        if (batch.id != null) {
            dos.writeUTF(batch.id);
        } else {
            dos.writeUTF("");
        }

        if (batch.name != null) {
            dos.writeUTF(batch.name);
        } else {
            dos.writeUTF("");
        }
        dos.writeLong(batch.timestamp);
        dos.writeInt(batch.retryCount);

        dos.writeLong(batch.creationTime);
        dos.writeInt(batch.sizeLimit);
        dos.writeInt(batch.maxRetries);
        // Stored as its numeric code and turned back into the enum by EventPriority.fromCode when
        // read.
        dos.writeInt(batch.priority.code);

        Map metadata = batch.metadata;
        if (metadata != null) {
            // Count first, then each key followed by its value, both as UTF strings; a null map is
            // written as count 0.
            dos.writeInt(batch.metadata.size());

            Iterator it = batch.metadata.keySet().iterator();
            while (it.hasNext()) {
                String key = (String)it.next();
                dos.writeUTF(key);
                dos.writeUTF((String)metadata.get(key));
            }
        } else {
            dos.writeInt(0);
        }

        dos.writeLong(batch.timeoutMillis);
        dos.writeInt(batch.minEvents);
        dos.writeInt(batch.maxEvents);

        if (batch.sessionId != null) {
            dos.writeUTF(batch.sessionId);
        } else {
            dos.writeUTF("");
        }

        dos.writeBoolean(batch.dirty);
        // Flushing also flushes the raw stream before the event list is written straight to it, so
        // the header bytes come before the events.
        dos.flush();

        this.eventsSerializer.writeList(out, batch.events);
    }
}
