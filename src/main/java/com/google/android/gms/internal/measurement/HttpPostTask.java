/*
 * Runnable that sends one HTTP request for an app id to a URL, adding any given headers and, when
 * a body is present, compressing it and streaming it with a gzip Content-Encoding header and a
 * fixed length. After the service check passes, every path disconnects and dispatches one
 * UploadResult through the service's dispatcher, carrying the app id, callback, response code, any
 * IOException, the response body on success, and the response headers. Failures other than
 * IOException are dispatched and then thrown again.
 */
package com.google.android.gms.internal.measurement;

import com.google.android.gms.common.internal.Preconditions;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HttpPostTask implements Runnable {
    private final String appId;
    private final MeasurementService service;
    private final byte[] body;
    private final Map headers;
    private final ResponseCallback callback;
    private final URL url;

    /**
     * appId, url and callback must be non-null; body and headers may be null, which skips the
     * request body or the extra headers.
     */
    public HttpPostTask(MeasurementService service, String appId, URL url, byte[] body, Map headers, ResponseCallback callback) {
        this.service = service;
        Preconditions.checkNotNull(appId);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(callback);
        this.url = url;
        this.body = body;
        this.callback = callback;
        this.appId = appId;
        this.headers = headers;
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it, because the unchecked cast to T
     * is erased; the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final void run() {
        try {
            // Runs before the connection opens; if it throws, no UploadResult is dispatched.
            service.checkInitialized();
            // Stays 0 in any result dispatched before a response code is read.
            int responseCode = 0;
            HttpURLConnection httpURLConnection = null;
            OutputStream out = null;
            Map<String, List<String>> headerFields = null;
            byte[] readResponseBody;
            try {
                httpURLConnection = service.openConnection(url);
                if (headers != null) {
                    // Each key and value is cast to String, so other types throw
                    // ClassCastException, which the Throwable branch reports and rethrows.
                    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                        httpURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                if (body != null) {
                    byte[] compress = service.getCompressor().compress(body);
                    service.getLogger().info().log("Uploading data. size", Integer.valueOf(compress.length));
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.addRequestProperty("Content-Encoding", "gzip");
                    // The declared length is the compressed size, e.g. a 1000-byte body compressed
                    // to 300 bytes declares 300, so exactly those bytes must be written.
                    httpURLConnection.setFixedLengthStreamingMode(compress.length);
                    httpURLConnection.connect();
                    out = httpURLConnection.getOutputStream();
                    out.write(compress);
                    out.close();
                    // closed normally, so later failures leave it alone
                    out = null;
                }
                // With no body, connect was never called, and getResponseCode opens the connection
                // itself.
                responseCode = httpURLConnection.getResponseCode();
                headerFields = httpURLConnection.getHeaderFields();
                readResponseBody = service.readResponseBody(httpURLConnection);
            } catch (IOException e) {
                // out is non-null only if the write did not finish, so the stream is closed here
                // only on that path.
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e2) {
                        service.getLogger().error().log("Error closing HTTP compressed POST connection output stream. appId", LogValue.wrap(appId), e2);
                    }
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                // An IOException is passed in the result, with no response body.
                service.getDispatcher().dispatch(new UploadResult(appId, callback, responseCode, e, null, headerFields));
                return;
            } catch (Throwable th) {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e2) {
                        service.getLogger().error().log("Error closing HTTP compressed POST connection output stream. appId", LogValue.wrap(appId), e2);
                    }
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                service.getDispatcher().dispatch(new UploadResult(appId, callback, responseCode, null, null, headerFields));
                throw th;
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // Success: the connection is released after the body is read, then the full response
            // is dispatched.
            service.getDispatcher().dispatch(new UploadResult(appId, callback, responseCode, null, readResponseBody, headerFields));
        } catch (Throwable th) {
            // Lets checked exceptions escape run even though Runnable declares none.
            throw rethrow(th);
        }
    }
}
