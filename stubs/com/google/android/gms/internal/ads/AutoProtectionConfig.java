// Stand-in for the Mobile Ads SDK's blocked navigation protection config (the SDK, an ad service, is not rebuilt):
// whether it is on and where blocked navigations are reported.
package com.google.android.gms.internal.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class AutoProtectionConfig {
    public final boolean enabled;
    public final List<String> reportUrls;

    public AutoProtectionConfig() {
        this(false, new ArrayList<>());
    }

    public AutoProtectionConfig(boolean enabled, List<String> reportUrls) {
        this.enabled = enabled;
        this.reportUrls = reportUrls;
    }

    public static AutoProtectionConfig fromJson(JSONObject json) {
        List<String> urls = new ArrayList<>();
        JSONArray array = json.optJSONArray("report_urls");
        for (int i = 0; array != null && i < array.length(); i++) {
            urls.add(array.optString(i));
        }
        return new AutoProtectionConfig(json.optBoolean("enabled"), urls);
    }
}
