package com.flurry.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DelegatingSerializer implements Serializer {
    protected final Serializer O000000o;

    public DelegatingSerializer(Serializer serializer) {
        O000000o = serializer;
    }

    @Override
    public Object readObject(InputStream stream) throws IOException {
        // A null serializer or stream yields null instead of throwing.
        if (O000000o != null && stream != null) {
            return O000000o.readObject(stream);
        }
        return null;
    }

    @Override
    public void writeObject(OutputStream stream, Object o) throws IOException {
        // Writes nothing at all if the serializer, stream or value is null.
        if (O000000o != null && stream != null && o != null) {
            O000000o.writeObject(stream, o);
        }
    }
}
