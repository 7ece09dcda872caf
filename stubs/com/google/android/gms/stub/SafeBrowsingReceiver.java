// Stand-in for the Safe Browsing report endpoint of the Mobile Ads SDK: an HTTP server on 127.0.0.1 (random port) that
// keeps every report POSTed to it and answers 204; the safe browsing config's url points the SDK at it.
package com.google.android.gms.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SafeBrowsingReceiver {
    private final HttpServer server;
    /** The reports received, oldest first. */
    public final List<byte[]> reports = new CopyOnWriteArrayList<>();

    public SafeBrowsingReceiver() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::receive);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/safebrowsing";
    }

    public void stop() {
        server.stop(0);
    }

    private void receive(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            reports.add(in.readAllBytes());
        }
        exchange.sendResponseHeaders(204, -1);
        exchange.close();
    }
}
