// Stand-in for the Mobile Ads SDK's safe browsing config (the SDK, an ad service, is not rebuilt): what the
// "X-Afma-Safe-Browsing" header's JSON sets.
package com.google.android.gms.internal.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class zzaiq {
    /** The config's id. */
    public final String O000000o;
    /** Where reports go. */
    public final String O00000Oo;
    /** Take a screenshot of the webview. */
    public final boolean O00000o0_3;
    /** Report when no threat is found. */
    public final boolean O00000o;
    /** The response headers a report keeps. */
    public final List<String> O00000oO;
    /** Report when the ad was clicked. */
    public final boolean O00000oo;
    /** Report when a threat is found. */
    public final boolean O0000O0o;
    /** The webview resources the ad may have. */
    public final List<String> O0000OOo;

    public zzaiq(String id, String reportUrl, boolean screenshot, boolean reportClean, List<String> headers,
            boolean reportClicked, boolean reportThreat, List<String> resources) {
        O000000o = id;
        O00000Oo = reportUrl;
        O00000o0_3 = screenshot;
        O00000o = reportClean;
        O00000oO = headers;
        O00000oo = reportClicked;
        O0000O0o = reportThreat;
        O0000OOo = resources;
    }

    public static zzaiq fromJson(JSONObject json) {
        return new zzaiq(json.optString("id", null), json.optString("url", null), json.optBoolean("screenshot"),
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
