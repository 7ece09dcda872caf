// Stand-in for the reporting SDK's create request (not served): POSTs an app request to the app's reports url (from its settings, read against the api endpoint).
package vendor.reporting.sdk.core.services.settings;

import vendor.reporting.sdk.core.Fabric;
import vendor.reporting.sdk.core.Kit;
import vendor.reporting.sdk.core.services.network.HttpRequestFactory;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AppCreateSender {
    private final Kit kit;
    private final String apiEndpoint;
    private final String reportsUrl;
    private final HttpRequestFactory httpRequestFactory;

    public AppCreateSender(Kit kit, String apiEndpoint, String reportsUrl, HttpRequestFactory httpRequestFactory) {
        this.kit = kit;
        this.apiEndpoint = apiEndpoint;
        this.reportsUrl = reportsUrl;
        this.httpRequestFactory = httpRequestFactory;
    }

    /** True when the service takes the request (a 2xx answer). */
    public boolean send(AppRequest request) {
        try {
            HttpURLConnection connection = httpRequestFactory.buildHttpRequest(kit, method(), new URL(new URL(apiEndpoint), reportsUrl).toString());
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toJson().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code / 100 == 2;
        } catch (Exception e) {
            Fabric.getLogger().e("Fabric", method() + " of the app request failed", e);
            return false;
        }
    }

    String method() {
        return "POST";
    }
}
