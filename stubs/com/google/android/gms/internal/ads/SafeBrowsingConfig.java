// Stand-in for the Mobile Ads SDK's safe browsing config (the SDK, an ad service, is not rebuilt): what the
// "X-Afma-Safe-Browsing" header's JSON sets.
package com.google.android.gms.internal.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class SafeBrowsingConfig {
    /** The config's id. */
    public final String id;
    /** Where reports go. */
    public final String reportUrl;
    /** Take a screenshot of the webview. */
    public final boolean screenshot;
    /** Report when no threat is found. */
    public final boolean reportClean;
    /** The response headers a report keeps. */
    public final List<String> headers;
    /** Report when the ad was clicked. */
    public final boolean reportClicked;
    /** Report when a threat is found. */
    public final boolean reportThreat;
    /** The webview resources the ad may have. */
    public final List<String> resources;

    public SafeBrowsingConfig(String id, String reportUrl, boolean screenshot, boolean reportClean, List<String> headers,
            boolean reportClicked, boolean reportThreat, List<String> resources) {
        this.id = id;
        this.reportUrl = reportUrl;
        this.screenshot = screenshot;
        this.reportClean = reportClean;
        this.headers = headers;
        this.reportClicked = reportClicked;
        this.reportThreat = reportThreat;
        this.resources = resources;
    }

    public static SafeBrowsingConfig fromJson(JSONObject json) {
        return new SafeBrowsingConfig(json.optString("id", null), json.optString("url", null), json.optBoolean("screenshot"),
                json.optBoolean("report_clean"), strings(json.optJSONArray("headers")), json.optBoolean("report_clicked"),
                json.optBoolean("report_threat"), strings(json.optJSONArray("resources")));
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
