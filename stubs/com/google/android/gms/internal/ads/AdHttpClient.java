// Stand-in for the Mobile Ads SDK's HTTP client (the SDK, an ad service, is not rebuilt): sends one request on the
// SDK's thread pool; the future gives the answer's body, or fails on an error status.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AdHttpClient {
    public AdHttpClient(Context context) {
    }

    /** Method 0 is GET, 1 is POST with the body. */
    public ListenableFuture request(int method, String url, Map<String, String> headers, byte[] body) {
        return AdWorkers.submit(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod(method == 1 ? "POST" : "GET");
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                if (method == 1 && body != null) {
                    connection.setDoOutput(true);
                    connection.setFixedLengthStreamingMode(body.length);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = connection.getResponseCode();
                if (status >= 400) {
                    throw new IOException("HTTP " + status + " from " + url);
                }
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(answer);
                }
                return new String(answer.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
        });
    }
}
