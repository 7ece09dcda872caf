package com.flurry.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class oOo0oooO implements oO0o0000 {
    protected final oO0o0000 O000000o;

    public oOo0oooO(oO0o0000 serializer) {
        O000000o = serializer;
    }

    @Override
    public Object O000000o(InputStream stream) throws IOException {
        // A null serializer or stream yields null instead of throwing.
        if (O000000o != null && stream != null) {
            return O000000o.O000000o(stream);
        }
        return null;
    }

    @Override
    public void O000000o(OutputStream stream, Object o) throws IOException {
        // Writes nothing at all if the serializer, stream or value is null.
        if (O000000o != null && stream != null && o != null) {
            O000000o.O000000o(stream, o);
        }
    }
}
