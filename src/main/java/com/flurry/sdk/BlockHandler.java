/*
 * Contract for a request payload: writeTo streams it out, readFrom consumes a response stream for
 * a given HttpRequest, plus a finish callback.
 */
package com.flurry.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface BlockHandler {
    void finish();

    void readFrom(HttpRequest httpRequest, InputStream inputStream) throws IOException;

    void writeTo(OutputStream outputStream) throws IOException;
}
