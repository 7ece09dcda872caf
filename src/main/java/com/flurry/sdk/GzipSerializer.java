/*
 * Wraps another serializer with gzip: reads decompress the stream before the inner serializer
 * parses it, and writes compress what the inner serializer emits. The gzip stream is closed
 * quietly whether or not the inner call throws. Null streams give null on read and write nothing.
 */
package com.flurry.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipSerializer extends DelegatingSerializer {
    public GzipSerializer(Serializer serializer) {
        super(serializer);
    }

    @Override
    public final Object readObject(InputStream inputStream) throws IOException {
        GZIPInputStream gzipInputStream = null;
        if (inputStream == null) {
            return null;
        }
        try {
            gzipInputStream = new GZIPInputStream(inputStream);
            Object readObject = super.readObject(gzipInputStream);
            IOUtils.closeQuietly(gzipInputStream);
            return readObject;
        } catch (Throwable th) {
            IOUtils.closeQuietly(gzipInputStream);
            // The original error is rethrown after cleanup, so callers still see why the inner
            // read failed.
            throw th;
        }
    }

    @Override
    public final void writeObject(OutputStream outputStream, Object obj) throws IOException {
        if (outputStream != null) {
            GZIPOutputStream gzipOutputStream = null;
            try {
                gzipOutputStream = new GZIPOutputStream(outputStream);
                super.writeObject(gzipOutputStream, obj);
                // Closing finishes the gzip stream, so its trailer is written before the call
                // returns.
                IOUtils.closeQuietly(gzipOutputStream);
            } catch (Throwable th) {
                IOUtils.closeQuietly(gzipOutputStream);
                throw th;
            }
        }
    }
}
