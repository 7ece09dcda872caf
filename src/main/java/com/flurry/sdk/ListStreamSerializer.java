package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A list is written as a 4-byte count followed by each element in turn.
 */
public final class ListStreamSerializer implements Serializer {
    Serializer elementSerializer;

    public ListStreamSerializer(Serializer serializer) {
        elementSerializer = serializer;
    }

    @Override
    public final Object readObject(InputStream stream) throws IOException {
        return readList(stream);
    }

    @Override
    public final void writeObject(OutputStream stream, Object o) throws IOException {
        // An object that is not a List throws ClassCastException.
        writeList(stream, (List) o);
    }

    // Writes the element count, then each element through the element serializer.
    public final void writeList(OutputStream stream, List list) throws IOException {
        if (stream == null) {
            return;
        }
        // The wrapper's close does nothing, so the caller's stream stays open. Elements go to the
        // raw stream, so the flush covers both.
        DataOutputStream dataStream = new ListDataOutput(this, stream);
        int i = 0;
        int size;
        // A null list is written as count 0 and reads back as an empty list, not null.
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        dataStream.writeInt(size);
        for (; i < size; i++) {
            elementSerializer.writeObject(stream, list.get(i));
        }
        dataStream.flush();
    }

    public final List readList(InputStream stream) throws IOException {
        if (stream == null) {
            // A null stream gives null, while a stored count of 0 gives an empty list.
            return null;
        }
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        int count = new ListDataInput(this, stream).readInt();
        List list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Each element must consume exactly its own bytes, or every later element is misread.
            Object record = elementSerializer.readObject(stream);
            // A null element fails the whole read, so no short list is returned.
            if (record == null) {
                throw new IOException("Missing record.");
            }
            list.add(record);
        }
        return list;
    }
}
