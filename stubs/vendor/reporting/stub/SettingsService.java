// Stand-in for the reporting SDK's settings service, an HTTP server on 127.0.0.1 (random port): answers an app's settings from the apps it holds, takes their create (POST) and update (PUT) requests, and keeps every request it receives.
package vendor.reporting.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * GET /settings/{key}?build_version=B: {"app": {"status", "update_required", "reports_url"}}; status
 * "new" for a key it does not hold, update_required when the app was registered at another build.
 * POST /apps/{key}: creates the app ("configured", at the build sent); 409 when it is held.
 * PUT /apps/{key}: stores the build sent; 404 when the app is not held.
 */
public final class SettingsService {
    private final HttpServer server;
    /** key -> {status, build version} */
    private final Map<String, String[]> apps = new ConcurrentHashMap<>();
    private final List<String> received = new CopyOnWriteArrayList<>();

    public SettingsService() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The url to set as the manifest meta-data "com.crashlytics.ApiEndpoint". */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Holds an app under its key, with its status and the build it was registered at. */
    public void putApp(String key, String status, String buildVersion) {
        apps.put(key, new String[]{status, buildVersion});
    }

    /** The requests received, oldest first: method, path and query, and the body when there is one. */
    public List<String> getReceived() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String method = exchange.getRequestMethod();
        received.add(method + " " + exchange.getRequestURI() + (body.isEmpty() ? "" : " " + body));
        String[] path = exchange.getRequestURI().getPath().split("/");
        int status = 404;
        String answer = "";
        try {
            String[] app = path.length == 3 ? apps.get(path[2]) : null;
            if (path.length != 3) {
                status = 404;
            } else if ("GET".equals(method) && "settings".equals(path[1])) {
                String build = null;
                for (String field : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                    build = field.startsWith("build_version=") ? field.substring(14) : build;
                }
                JSONObject spec = new JSONObject().put("status", app == null ? "new" : app[0])
                        .put("update_required", app != null && !app[1].equals(build))
                        .put("reports_url", "/apps/" + path[2]);
                answer = new JSONObject().put("app", spec).toString();
                status = 200;
            } else if ("POST".equals(method) && "apps".equals(path[1])) {
                status = app != null ? 409 : 201;
                apps.putIfAbsent(path[2], new String[]{"configured", new JSONObject(body).getString("build_version")});
            } else if ("PUT".equals(method) && "apps".equals(path[1]) && app != null) {
                app[1] = new JSONObject(body).getString("build_version");
                status = 200;
            }
        } catch (Exception e) {
            status = 400;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
