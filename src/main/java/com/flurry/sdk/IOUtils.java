package com.flurry.sdk;

import android.os.Looper;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IOUtils {
    private static final String TAG = "IOUtils";

    private IOUtils() {
    }

    /**
     * File and network work must not run on the main thread.
     */
    public static void checkWorkerThread() {
        // With no main looper the check passes.
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Must be called from a background thread!");
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
                FlurryLogger.logWithLevel(Log.DEBUG, TAG, "Close failed: " + th);
            }
        }
    }

    /**
     * Copies until the end of the input and returns the number of bytes copied.
     */
    public static long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        // For example, 2500 bytes are copied in reads of 1024, 1024 and 452. Neither stream is
        // closed.
        byte[] buffer = new byte[1024];
        long total = 0;
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    /**
     * Trims the url and escapes the spaces in it, which java.net.URL would pass on as they are.
     */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return null;
        }
        // For example, " a b " becomes "a%20b". Other characters are left as they are.
        return url.trim().replace(" ", "%20");
    }
}
