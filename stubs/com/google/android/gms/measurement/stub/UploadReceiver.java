// Stand-in for the measurement service's upload endpoint: an HTTP server on 127.0.0.1 (random port) that keeps every
// body POSTed to it, unzipped where its Content-Encoding says gzip, and answers with a settable status and, for a
// success, how many bytes it took.
package com.google.android.gms.measurement.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class UploadReceiver {
    private final HttpServer server;
    private final List<byte[]> uploads = new ArrayList<>();
    private volatile int status = 200;

    public UploadReceiver() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::receive);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The bodies taken so far, unzipped, oldest first. */
    public synchronized List<byte[]> getUploads() {
        return new ArrayList<>(uploads);
    }

    public void stop() {
        server.stop(0);
    }

    private void receive(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        byte[] body;
        try (InputStream stream = in) {
            body = stream.readAllBytes();
        }
        synchronized (this) {
            uploads.add(body);
        }
        int answer = status;
        if (answer >= 200 && answer < 300) {
            byte[] reply = ("took " + body.length).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        } else {
            exchange.sendResponseHeaders(answer, -1);
        }
        exchange.close();
    }
}
