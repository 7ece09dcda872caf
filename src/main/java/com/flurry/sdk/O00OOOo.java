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

public final class O00OOOo implements Serializer {
    ListStreamSerializer O000000o = new ListStreamSerializer(new O00Oo00o());

    @Override
    public final Object readObject(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        // Fields are read in exactly the order the writer below emits them; any change must be
        // made on both sides.
        DataInputStream dis = new O00OOo(this, in);

        String id = dis.readUTF();
        // An empty string is how the writer stores a null id, so it becomes null again.
        if (id.equals("")) {
            id = null;
        }

        String eventGroupId = dis.readUTF();
        long originalGroupTime = dis.readLong();
        int retryCount = dis.readInt();

        long timestamp2 = dis.readLong();
        int sizeLimit = dis.readInt();
        int maxRetires = dis.readInt();
        int priorityCode = dis.readInt();
        O0O0OOO priority = O0O0OOO.O000000o(priorityCode);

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

        O00OO0O returnable = new O00OO0O(
            id,
            timestamp2,
            eventGroupId,
            originalGroupTime,
            sizeLimit,
            maxRetires,
            priority,
            metadata,
            minEvents,
            maxEvents,
            sessionId
        );
        // The stored values replace what the constructor set, including the 30000 default.
        returnable.O0000OOo = timeoutMillis;
        returnable.O0000o00 = dirty;
        returnable.retryCount = retryCount;
        // The event list follows the batch fields in the same stream. DataInputStream reads no
        // bytes ahead, so the list starts where the fields end.
        returnable.O00000oo = (ArrayList) this.O000000o.O00000Oo(in);
        // Deserialized events arrive with a null batch, so they must be linked here.
        returnable.O00000o0();
        return returnable;
    }

    @Override
    public final void writeObject(OutputStream out, Object obj) throws IOException {
        O00OO0O batch = (O00OO0O) obj;
        if (out == null || batch == null) {
            return;
        }

        // writeUTF throws if a string encodes to more than 65535 bytes.
        DataOutputStream dos = new O00OOo0(this, out);

        if (batch.O0000Ooo != null) {
            dos.writeUTF(batch.O0000Ooo);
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

        dos.writeLong(batch.O000000o);
        dos.writeInt(batch.O00000Oo);
        dos.writeInt(batch.O00000o0);
        dos.writeInt(batch.O00000o.O00000oO);

        Map metadata = batch.O00000oO;
        // Each entry is a key then its value, so values must be strings.
        if (metadata != null) {
            dos.writeInt(batch.O00000oO.size());

            Iterator it = batch.O00000oO.keySet().iterator();
            while (it.hasNext()) {
                String key = (String)it.next();
                dos.writeUTF(key);
                dos.writeUTF((String)metadata.get(key));
            }
        } else {
            dos.writeInt(0);
        }

        dos.writeLong(batch.O0000OOo);
        dos.writeInt(batch.O0000Oo0);
        dos.writeInt(batch.O0000Oo);

        if (batch.O0000OoO != null) {
            dos.writeUTF(batch.O0000OoO);
        } else {
            dos.writeUTF("");
        }

        dos.writeBoolean(batch.O0000o00);
        dos.flush();

        // The list is written straight to out after the fields, so the reader must read it last.
        this.O000000o.O000000o(out, batch.O00000oo);
    }
}
