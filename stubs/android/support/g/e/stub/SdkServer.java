// Stand-in for the startup SDK's server (users./api.vendor-one.example), run on 127.0.0.1 at a random port.
package android.support.g.e.stub;

import android.support.g.e.advertising.SignUtils;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Takes the SDK's posts as the SDK encodes them (form fields "data", "sig", "new"; "data" plain and
 * md5-signed for Get.action, AES for EncryptPost.action) and answers in the shape its callbacks read:
 * <ul>
 * <li>Get.action (aid_sig_base, the daily ping): {"code", "timestamp"}; code 0 when the signature holds.</li>
 * <li>EncryptPost.action type aid_sig_ch: {"code", "timestamp", "msg"}, msg the AES of {"ch", "sub_ch"}
 * read from the referrer sent (utm_source, utm_campaign).</li>
 * <li>EncryptPost.action action get_config: {"code", "timestamp", "data"}, data the AES of the config
 * held for the package sent; code 1 when none is held.</li>
 * <li>EncryptPost.action action native_ads_priority: the same, with the native ads' priority lists held
 * for the package.</li>
 * </ul>
 * The SDK is pointed at it by the system property {@link #SETTING}.
 */
public class SdkServer {
    public static final String SETTING = "startup.sdk.server";

    private final HttpServer server;
    private final Map<String, String> configs = new ConcurrentHashMap<>();
    private final Map<String, String> priorities = new ConcurrentHashMap<>();
    private final List<JSONObject> pings = new CopyOnWriteArrayList<>();
    private final Map<String, JSONObject> channels = new ConcurrentHashMap<>();

    /** Starts a stand-in holding the config for the package and points the SDK at it. */
    public static SdkServer startForSdk(String packageName, String configJson) throws IOException {
        SdkServer sdkServer = new SdkServer();
        sdkServer.putConfig(packageName, configJson);
        System.setProperty(SETTING, sdkServer.url());
        return sdkServer;
    }

    public SdkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/Get.action", this::handleBase);
        server.createContext("/EncryptPost.action", this::handleEncryptPost);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void putConfig(String packageName, String configJson) {
        configs.put(packageName, configJson);
    }

    /** The priority lists, {"name": ["type", ...]}, held for the package. */
    public void putPriorities(String packageName, String listsJson) {
        priorities.put(packageName, listsJson);
    }

    /** The daily pings received, as their "data" JSON. */
    public List<JSONObject> pings() {
        return pings;
    }

    /** The channel answered per android id. */
    public Map<String, JSONObject> channels() {
        return channels;
    }

    public void stop() {
        server.stop(0);
    }

    private void handleBase(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> form = readForm(exchange);
            String data = form.get("data");
            JSONObject answer = answer();
            boolean signed = data != null && SignUtils.md5("*2od2S!#" + data).equals(form.get("sig"));
            if (signed) {
                pings.add(new JSONObject(data));
            }
            answer.put("code", signed ? 0 : 1);
            respond(exchange, 200, "Get.action " + data, answer);
        } catch (Exception e) {
            respond(exchange, 500, "Get.action failed: " + e, null);
        }
    }

    private void handleEncryptPost(HttpExchange exchange) throws IOException {
        try {
            JSONObject data = new JSONObject(SignUtils.decryptAes(readForm(exchange).get("data")));
            JSONObject answer = answer();
            if ("aid_sig_ch".equals(data.optString("type"))) {
                Map<String, String> referrer = parseQuery(data.optString("referrer", ""));
                JSONObject channel = new JSONObject();
                channel.put("ch", referrer.getOrDefault("utm_source", "empty"));
                channel.put("sub_ch", referrer.getOrDefault("utm_campaign", "empty"));
                channels.put(data.optString("aid"), channel);
                answer.put("code", 0);
                answer.put("msg", SignUtils.encryptAes(channel.toString()));
            } else if ("get_config".equals(data.optString("action")) && configs.containsKey(data.optString("pkg_name"))) {
                answer.put("code", 0);
                answer.put("data", SignUtils.encryptAes(configs.get(data.optString("pkg_name"))));
            } else if ("native_ads_priority".equals(data.optString("action")) && priorities.containsKey(data.optString("pkg_name"))) {
                answer.put("code", 0);
                answer.put("data", SignUtils.encryptAes(priorities.get(data.optString("pkg_name"))));
            } else {
                answer.put("code", 1);
            }
            respond(exchange, 200, "EncryptPost.action " + data, answer);
        } catch (Exception e) {
            respond(exchange, 500, "EncryptPost.action failed: " + e, null);
        }
    }

    private static JSONObject answer() throws Exception {
        JSONObject answer = new JSONObject();
        // real time: inside Robolectric, System.currentTimeMillis() is the test clock
        answer.put("timestamp", java.time.Instant.now().getEpochSecond());
        return answer;
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        return parseQuery(body.toString("UTF-8"));
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static void respond(HttpExchange exchange, int status, String received, JSONObject answer) throws IOException {
        byte[] bytes = (answer == null ? "" : answer.toString()).getBytes("UTF-8");
        System.out.println("SdkServer: " + received + " -> " + status + " " + (answer == null ? "" : answer));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
