// Stand-in for Flurry's report endpoint: an HTTP server on 127.0.0.1 (random port) that keeps every body sent to it and answers with a settable status code (0 or less: drops the connection unanswered).
package com.flurry.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

public final class ReportReceiver {
    private final HttpServer server;
    private final List<byte[]> received = new ArrayList<>();
    private volatile int status = 200;

    public ReportReceiver() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The url to set as the agent's "ReportUrl". */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/report";
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Copies of the bodies received so far, oldest first. */
    public synchronized List<byte[]> getReceived() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        synchronized (this) {
            received.add(body.toByteArray());
        }
        int answer = status;
        if (answer > 0) {
            exchange.sendResponseHeaders(answer, -1);
        }
        exchange.close();
    }
}
