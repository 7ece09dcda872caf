package com.flurry.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SerializerRoundTripTest {

    /**
     * Writes the value to memory and reads it back with the same serializer.
     */
    private static Object roundTrip(Serializer serializer, Object value) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        serializer.writeObject(out, value);
        return serializer.readObject(new ByteArrayInputStream(out.toByteArray()));
    }

    @Test
    public void dataBlocksRoundTripInBothLengthFormats() throws IOException {
        byte[] data = {1, 2, 3, -4};
        // Formats 1 and 2 are the two length encodings, and each must give back the same bytes,
        // including the negative one.
        for (int format : new int[] {1, 2}) {
            DataBlock read = (DataBlock) roundTrip(new BlockSerializer(format), new DataBlock(data));
            assertArrayEquals(data, read.data);
        }
        // An empty block reads back as null, not as an empty block.
        assertNull(roundTrip(new BlockSerializer(2), new DataBlock(new byte[0])));
    }

    @Test
    public void listsOfStringsAndRawBytesRoundTrip() throws IOException {
        List strings = (List) roundTrip(new ListStreamSerializer(new StringSerializer()),
            Arrays.asList(new StringBlock("a"), new StringBlock("ünï")));
        assertEquals("ünï", ((StringBlock) strings.get(1)).value);
        assertEquals(2, strings.size());

        // One RawBytes carries data and one keeps null data; both must survive inside a list.
        RawBytes full = new RawBytes((byte) 0);
        full.data = new byte[] {9, 8};
        List raw = (List) roundTrip(new SerializerProvider(null).createSerializer(0),
            Arrays.asList(full, new RawBytes((byte) 0)));
        assertArrayEquals(full.data, ((RawBytes) raw.get(0)).data);
        // Null data stays null rather than turning into an empty array.
        assertNull(((RawBytes) raw.get(1)).data);
    }

    @Test
    public void gzipAndPayloadRoundTrip() throws IOException {
        byte[] data = "report".getBytes();
        assertArrayEquals(data, (byte[]) roundTrip(new GzipSerializer(new ByteArraySerializer()), data));

        SerializedPayload payload = new SerializedPayload();
        payload.timestamp = 42L;
        payload.flag = true;
        payload.data = data;
        SerializedPayload read = (SerializedPayload) roundTrip(new PayloadSerializer(), payload);
        assertEquals(42L, read.timestamp);
        assertEquals(true, read.flag);
        assertArrayEquals(data, read.data);
    }

    @Test
    public void batchKeepsItsBlockFieldsAndEvents() throws IOException {
        // The priority built from code 4 must read back with code 4.
        EventGroup batch = new EventGroup("id", 5L, "group", 7L, 3, 2, EventPriority.fromCode(4), null, 1, 9, "session");
        // addToGroup links the event to its batch. After reading, the event must point to the read
        // batch itself.
        new GroupEvent(batch, 11L, 12L, 1).addToGroup();
        EventGroup read = (EventGroup) roundTrip(new EventGroupSerializer(), batch);
        assertEquals("group", read.name);
        assertEquals(7L, read.timestamp);
        assertEquals(batch.retryCount, read.retryCount);
        assertEquals(4, read.priority.code);
        assertEquals(1, read.events.size());
        assertSame(read, ((GroupEvent) read.events.get(0)).group);
    }
}
