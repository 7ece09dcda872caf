// Stand-in for the reporting SDK's settings (not served): loads the app's settings from the settings service, GET {endpoint}/settings/{settings key}?build_version=&display_version=, answered with {"app": {"status", "update_required", "reports_url"}}.
package vendor.reporting.sdk.core.services.settings;

import vendor.reporting.sdk.core.Kit;
import vendor.reporting.sdk.core.services.common.SettingsProvider;
import vendor.reporting.sdk.core.services.network.HttpRequestFactory;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.FutureTask;

public class Settings {
    private static final Settings instance = new Settings();

    private FutureTask<SettingsData> load;
    private volatile SettingsData settingsData;

    public static Settings getInstance() {
        return instance;
    }

    /** Starts loading the app's settings; await() waits for them. */
    public synchronized Settings initialize(Kit kit, SettingsProvider settingsProvider, HttpRequestFactory httpRequestFactory, String versionCode, String versionName, String apiEndpoint) {
        settingsData = null;
        load = new FutureTask<>(() -> {
            String url = apiEndpoint + "/settings/" + URLEncoder.encode(settingsProvider.getSettingsKey(), "UTF-8")
                    + "?build_version=" + URLEncoder.encode(versionCode, "UTF-8") + "&display_version=" + URLEncoder.encode(versionName, "UTF-8");
            HttpURLConnection connection = httpRequestFactory.buildHttpRequest(kit, "GET", url);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("The settings service answered " + connection.getResponseCode());
                }
                try (InputStream in = connection.getInputStream()) {
                    return new SettingsData(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                }
            } finally {
                connection.disconnect();
            }
        });
        new Thread(load, "Settings").start();
        return this;
    }

    /** Waits for the load; throws when the settings could not be loaded. */
    public synchronized Settings await() throws Exception {
        settingsData = load.get();
        return this;
    }

    public SettingsData getSettingsData() {
        return settingsData;
    }

    public boolean hasSettings() {
        return settingsData != null;
    }
}
