/*
 * Collects an ad server response (its body, final URL and X-Afma-* headers) into fields, then
 * packs them into an AdResponseParcel. Callers run parseResponse, or parseHeaders directly, before
 * build, which adds the load timestamp and an interstitial marker. Most headers are read through
 * four static helpers that use only the first value in a header's list and return null, false or
 * -1 when it is absent. Repeated parseHeaders calls treat fields differently: some keep an earlier
 * value when a header is missing, flags combined with OR stay true once set, and the rest are
 * overwritten each time.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.AdServices;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SdkClass
public final class AdResponseBuilder {
    private final long startTime;
    private final AdRequestInfoParcel adRequest;
    private String adUnitId;
    private String responseUrl;
    private String body;
    private List clickTrackingUrls;
    private List trackingUrls;
    private List remotePingUrls;
    private List downloadedImpressionUrls;
    /**
     * Milliseconds from the header; -1 means no usable header has been seen, because
     * getHeaderMillis returns -1 for absent or unparseable input. The same holds for refreshRate.
     */
    private long interstitialTimeout = -1;
    private boolean mediation = false;
    private List manualTrackingUrls;
    private long refreshRate = -1;
    private String adSize;
    private String adSlotSize;
    private String activeView;
    /**
     * Stays -1 until an X-Afma-Orientation header of portrait or landscape arrives; any other
     * value leaves it unchanged.
     */
    private int orientation = -1;
    private String debugDialog;
    private boolean customRenderingAllowed = false;
    private boolean nativeFormat = false;
    private boolean useHttps = false;
    /**
     * Both opt-out flags default to true and turn false only when their header is present and is
     * not the text true.
     */
    private boolean contentUrlOptedOut = true;
    private boolean contentVerticalOptedOut = true;
    /**
     * Empty rather than null when no query id header arrives.
     */
    private String gwsQueryId = "";
    private boolean fluidHeight = false;
    private boolean nativeExpress = false;
    private RewardItemParcel rewards;
    private List rewardVideoStartUrls;
    private List rewardVideoCompleteUrls;
    private boolean useDisplayedImpression = false;
    private boolean autoCollectLocation = false;
    private String cookie;
    private AutoProtectionConfig autoProtectionConfig;
    private boolean renderInBrowser;
    private SafeBrowsingConfig safeBrowsing;
    private String debugSignals;
    private boolean neverPool;
    private boolean customCloseBlocked;
    private boolean enableOmid;
    private boolean disableClosableArea;
    private String omidSettings;

    public AdResponseBuilder(AdRequestInfoParcel adRequest, String adUnitId) {
        startTime = -1;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
    }

    /**
     * Stores the body and final URL, then parses headers from a map of header names to lists of
     * string values.
     */
    public final void parseResponse(String body, Map headers, String responseUrl) {
        this.body = body;
        this.responseUrl = responseUrl;
        parseHeaders(headers);
    }

    /**
     * Reads the headers into fields in a fixed order. The order matters at one point: debugDialog
     * must be set before the auto-protection default is built, because that default URL carries
     * the debug dialog value.
     */
    public final void parseHeaders(Map responseMap) {
        this.adSize = getHeaderString(responseMap, "X-Afma-Ad-Size");
        this.adSlotSize = getHeaderString(responseMap, "X-Afma-Ad-Slot-Size");
        // List headers replace the field only when present, so a later call without the header
        // keeps the earlier list.
        List headerList = getHeaderList(responseMap, "X-Afma-Click-Tracking-Urls");
        if (headerList != null) {
            this.clickTrackingUrls = headerList;
        }
        this.debugSignals = getHeaderString(responseMap, "X-Afma-Debug-Signals");
        // Read without a helper but with the same first-value rule; if the header is absent, any
        // earlier value is kept.
        List values = (List) responseMap.get("X-Afma-Debug-Dialog");
        if (values != null && !values.isEmpty()) {
            this.debugDialog = (String) values.get(0);
        }
        headerList = getHeaderList(responseMap, "X-Afma-Tracking-Urls");
        if (headerList != null) {
            this.trackingUrls = headerList;
        }
        headerList = getHeaderList(responseMap, "X-Afma-Downloaded-Impression-Urls");
        if (headerList != null) {
            this.downloadedImpressionUrls = headerList;
        }
        // Example: a header value of 2.5 becomes 2500 ms. A missing or unparseable value returns
        // -1 and leaves the field as it was.
        long headerMillis = getHeaderMillis(responseMap, "X-Afma-Interstitial-Timeout");
        if (headerMillis != -1) {
            this.interstitialTimeout = headerMillis;
        }
        // Combined with OR, so once a response marks mediation it stays true for this builder.
        this.mediation = getHeaderBoolean(responseMap, "X-Afma-Mediation") | this.mediation;
        headerList = getHeaderList(responseMap, "X-Afma-Manual-Tracking-Urls");
        if (headerList != null) {
            this.manualTrackingUrls = headerList;
        }
        headerMillis = getHeaderMillis(responseMap, "X-Afma-Refresh-Rate");
        if (headerMillis != -1) {
            this.refreshRate = headerMillis;
        }
        values = (List) responseMap.get("X-Afma-Orientation");
        if (values != null && !values.isEmpty()) {
            String orientation = (String) values.get(0);
            if ("portrait".equalsIgnoreCase(orientation)) {
                this.orientation = AdServices.getOrientationUtils().getPortraitOrientation();
            } else if ("landscape".equalsIgnoreCase(orientation)) {
                this.orientation = AdServices.getOrientationUtils().getLandscapeOrientation();
            }
        }
        this.activeView = getHeaderString(responseMap, "X-Afma-ActiveView");
        values = (List) responseMap.get("X-Afma-Use-HTTPS");
        if (values != null && !values.isEmpty()) {
            // Boolean.valueOf gives true only for the text true in any letter case; any other
            // present value sets false.
            this.useHttps = Boolean.valueOf((String) values.get(0));
        }
        this.customRenderingAllowed = getHeaderBoolean(responseMap, "X-Afma-Custom-Rendering-Allowed") | this.customRenderingAllowed;
        // The ad format header is read twice. native and native_express are exact, case-sensitive
        // matches, so at most one of the two flags ends up true.
        this.nativeFormat = "native".equals(getHeaderString(responseMap, "X-Afma-Ad-Format"));
        values = (List) responseMap.get("X-Afma-Content-Url-Opted-Out");
        if (values != null && !values.isEmpty()) {
            this.contentUrlOptedOut = Boolean.valueOf((String) values.get(0));
        }
        values = (List) responseMap.get("X-Afma-Content-Vertical-Opted-Out");
        if (values != null && !values.isEmpty()) {
            this.contentVerticalOptedOut = Boolean.valueOf((String) values.get(0));
        }
        values = (List) responseMap.get("X-Afma-Gws-Query-Id");
        if (values != null && !values.isEmpty()) {
            this.gwsQueryId = (String) values.get(0);
        }
        String headerString = getHeaderString(responseMap, "X-Afma-Fluid");
        // Only the exact value height turns fluid height on, and nothing here turns it off again.
        if (headerString != null && headerString.equals("height")) {
            this.fluidHeight = true;
        }
        this.nativeExpress = "native_express".equals(getHeaderString(responseMap, "X-Afma-Ad-Format"));
        this.rewards = RewardItemParcel.fromHeader(getHeaderString(responseMap, "X-Afma-Rewards"));
        // Reward URL lists are set only while still null, so the first header seen wins across
        // calls.
        if (this.rewardVideoStartUrls == null) {
            this.rewardVideoStartUrls = getHeaderList(responseMap, "X-Afma-Reward-Video-Start-Urls");
        }
        if (this.rewardVideoCompleteUrls == null) {
            this.rewardVideoCompleteUrls = getHeaderList(responseMap, "X-Afma-Reward-Video-Complete-Urls");
        }
        this.useDisplayedImpression |= getHeaderBoolean(responseMap, "X-Afma-Use-Displayed-Impression");
        this.autoCollectLocation |= getHeaderBoolean(responseMap, "X-Afma-Auto-Collect-Location");
        // Overwritten on every call, and set to null when the header is absent.
        this.cookie = getHeaderString(responseMap, "Set-Cookie");
        String headerString2 = getHeaderString(responseMap, "X-Afma-Auto-Protection-Configuration");
        if (headerString2 == null || TextUtils.isEmpty(headerString2)) {
            // No configuration header: fall back to a default that reports blocked navigations
            Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204").buildUpon();
            buildUpon.appendQueryParameter("id", "gmob-apps-blocked-navigation");
            if (!TextUtils.isEmpty(this.debugDialog)) {
                buildUpon.appendQueryParameter("debugDialog", this.debugDialog);
            }
            // In the default config, the enabled state comes from a runtime flag rather than from
            // the response.
            boolean booleanValue = ((Boolean) AdsFlagStore.getInstance().get(AdsFlags.AUTO_PROTECTION_ENABLED)).booleanValue();
            String baseUrl = String.valueOf(buildUpon.toString());
            // Appends the navigation URL placeholder to the report URL; the builder's extra
            // capacity matches the 31-character suffix.
            this.autoProtectionConfig = new AutoProtectionConfig(booleanValue, Arrays.asList(new String[]{new StringBuilder(31 + String.valueOf(baseUrl).length()).append(baseUrl).append("&navigationURL={NAVIGATION_URL}").toString()}));
        } else {
            try {
                this.autoProtectionConfig = AutoProtectionConfig.fromJson(new JSONObject(headerString2));
            } catch (JSONException e) {
                // Malformed JSON is logged and replaced with a config from the no-argument
                // constructor, so a bad header still yields a config object.
                AdLog.error("Error parsing configuration JSON", e);
                this.autoProtectionConfig = new AutoProtectionConfig();
            }
        }
        headerList = getHeaderList(responseMap, "X-Afma-Remote-Ping-Urls");
        if (headerList != null) {
            this.remotePingUrls = headerList;
        }
        String headerString3 = getHeaderString(responseMap, "X-Afma-Safe-Browsing");
        // An absent, empty or malformed header leaves any earlier safe browsing config in place,
        // which is null before the first valid header.
        if (!TextUtils.isEmpty(headerString3)) {
            try {
                this.safeBrowsing = SafeBrowsingConfig.fromJson(new JSONObject(headerString3));
            } catch (JSONException e2) {
                AdLog.error("Error parsing safe browsing header", e2);
            }
        }
        this.renderInBrowser = getHeaderBoolean(responseMap, "X-Afma-Render-In-Browser") | this.renderInBrowser;
        String headerString4 = getHeaderString(responseMap, "X-Afma-Pool");
        if (!TextUtils.isEmpty(headerString4)) {
            try {
                // getBoolean throws JSONException when never_pool is missing or not a boolean; the
                // exception is logged and the earlier value is kept.
                this.neverPool = new JSONObject(headerString4).getBoolean("never_pool");
            } catch (JSONException e22) {
                AdLog.error("Error parsing interstitial pool header", e22);
            }
        }
        // Unlike the OR-combined flags above, these three are overwritten on every call and become
        // false when absent.
        this.customCloseBlocked = getHeaderBoolean(responseMap, "X-Afma-Custom-Close-Blocked");
        this.enableOmid = getHeaderBoolean(responseMap, "X-Afma-Enable-Omid");
        this.disableClosableArea = getHeaderBoolean(responseMap, "X-Afma-Disable-Closable-Area");
        this.omidSettings = getHeaderString(responseMap, "X-Afma-Omid-Settings");
    }

    /**
     * Returns the first value in the header's list, or null when the header is absent or has no
     * values.
     */
    private static String getHeaderString(Map<String, List<String>> headers, String key) {
        List values = headers.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        return (String) values.get(0);
    }

    // Parses a header value given in seconds and returns it in milliseconds, or -1
    private static long getHeaderMillis(Map<String, List<String>> headers, String key) {
        List values = headers.get(key);
        if (values != null && !values.isEmpty()) {
            String value = (String) values.get(0);
            try {
                // The cast truncates the float product toward zero; for example, 0.0015 seconds
                // gives 1.5, then 1 ms.
                return (long) (Float.parseFloat(value) * 1000.0f);
            } catch (NumberFormatException e) {
                // Logs the bad value and falls through to -1, so callers treat it like a missing
                // header.
                StringBuilder stringBuilder = new StringBuilder(((36 + String.valueOf(key).length()) + String.valueOf(value).length()));
                stringBuilder.append("Could not parse float from ");
                stringBuilder.append(key);
                stringBuilder.append(" header: ");
                stringBuilder.append(value);
                AdLog.warn(stringBuilder.toString());
            }
        }
        return -1;
    }

    private static boolean getHeaderBoolean(Map<String, List<String>> headers, String key) {
        List values = headers.get(key);
        if (values != null) {
            if (!values.isEmpty()) {
                // Only the text true, in any case, yields true; other text and missing headers
                // give false.
                return Boolean.valueOf((String) values.get(0)).booleanValue();
            }
        }
        return false;
    }

    private static List getHeaderList(Map<String, List<String>> headers, String key) {
        List values = headers.get(key);
        if (values != null) {
            if (!values.isEmpty()) {
                String value = (String) values.get(0);
                if (value != null) {
                    // Trims, then splits on runs of whitespace, so " a  b " gives [a, b]. An empty
                    // value yields a one-element list holding an empty string, not null.
                    return Arrays.asList(value.trim().split("\\s+"));
                }
            }
        }
        return null;
    }

    /**
     * Packs the parsed fields into an AdResponseParcel with the given timestamp; interstitialAd
     * passes 2 for that argument, otherwise 1. Fields that no header set are passed as their
     * defaults, including null lists.
     */
    public final AdResponseParcel build(long timestamp, boolean interstitialAd) {
        return new AdResponseParcel(this.adRequest, this.adUnitId, this.responseUrl, this.body, this.clickTrackingUrls, this.trackingUrls,
                this.interstitialTimeout, this.mediation, -1L, this.manualTrackingUrls, this.refreshRate, this.orientation, this.adSize,
                timestamp, this.debugDialog, this.activeView, this.customRenderingAllowed, this.nativeFormat, this.useHttps,
                this.contentUrlOptedOut, false, this.gwsQueryId, this.fluidHeight, this.nativeExpress, this.rewards,
                this.rewardVideoStartUrls, this.rewardVideoCompleteUrls, this.useDisplayedImpression, this.autoProtectionConfig,
                this.autoCollectLocation, this.cookie, this.remotePingUrls, this.renderInBrowser, this.adSlotSize, this.safeBrowsing,
                this.debugSignals, this.contentVerticalOptedOut, this.neverPool, this.customCloseBlocked, interstitialAd ? 2 : 1,
                this.enableOmid, this.downloadedImpressionUrls, this.disableClosableArea, this.omidSettings);
    }
}
