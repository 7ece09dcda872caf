package com.flurry.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands reads and writes to another serializer and does not close the stream itself; that is left
 * to the caller.
 */
public class DelegatingSerializer implements Serializer {
    protected final Serializer delegate;

    /**
     * A null serializer is allowed; reads then give null and writes do nothing.
     */
    public DelegatingSerializer(Serializer serializer) {
        delegate = serializer;
    }

    @Override
    public Object readObject(InputStream stream) throws IOException {
        // A null serializer or stream yields null instead of throwing.
        if (delegate != null && stream != null) {
            return delegate.readObject(stream);
        }
        return null;
    }

    @Override
    public void writeObject(OutputStream stream, Object o) throws IOException {
        // Writes nothing at all if the serializer, stream or value is null.
        if (delegate != null && stream != null && o != null) {
            delegate.writeObject(stream, o);
        }
    }
}
