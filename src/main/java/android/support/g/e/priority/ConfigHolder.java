package android.support.g.e.priority;

import android.support.analytics.request.ConfigRequest;
import android.support.analytics.storage.ProviderPreferences;
import android.text.TextUtils;

import com.android.volley.Request;

/**
 * Holds the app's config JSON as the "get_config" answer last gave it; kept in ProviderPreferences.
 */
public class ConfigHolder {
    private static ConfigHolder instance;
    private String config;

    public static ConfigHolder getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    instance = new ConfigHolder();
                }
            }
        }
        return instance;
    }

    public String getConfig() {
        // Empty means not read yet, so preferences are read; a config never stored stays "" and is
        // read again on each call.
        if (TextUtils.isEmpty(config)) {
            config = ProviderPreferences.getInstance(SdkInitializer.context).getString("key_config", "");
        }
        return config;
    }

    boolean setConfig(String newConfig) {
        // An unchanged config is not written and reports false, so the listener can skip
        // reloading.
        if (newConfig.equals(getConfig())) {
            return false;
        }
        ProviderPreferences.getInstance(SdkInitializer.context).put("key_config", newConfig);
        config = newConfig;
        return true;
    }

    /**
     * The answer and the error each end in exactly one listener call.
     */
    void loadConfig(SdkInitListener listener) {
        ConfigRequest configRequest = new ConfigRequest(
            SdkInitializer.context,
            Request.Method.POST,
            AppConfig.serverUrl("http://api.vendor-one.example/EncryptPost.action"),
            new ConfigResponseHandler(listener),
            new ConfigFailureCallback(listener)
        );
        AppConfig.getRequestQueue().add(configRequest);
    }
}
