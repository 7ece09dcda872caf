package com.google.android.gms.internal.ads;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * What goes with a request and what comes back: the request stats, the response headers and the device signals.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRequestTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void statsCountRequestsClicksAndImpressionsIntoTheBundle() {
        AdRequestStats stats = new AdRequestStats("session-1");
        AdRequestParcel gw = new AdRequestParcel();
        gw.extras = new Bundle();
        gw.extras.putInt("gw", 1);
        // The three requests are timed 1000, 2000 and 3000: the first sets basets and the last
        // sets currts.
        stats.recordRequest(new AdRequestParcel(), 1000);
        // Of the request with no extras, the one with "gw" and the null one, only one counts
        // toward preqs and preqs_in_session.
        stats.recordRequest(gw, 2000);
        // A null request is accepted and still moves currts to 3000.
        stats.recordRequest(null, 3000);
        stats.incrementClicks();
        stats.incrementImpressions();
        stats.incrementImpressions();
        Bundle bundle = stats.toBundle(app, "7");
        assertEquals("session-1", bundle.getString("session_id"));
        assertEquals(1000, bundle.getLong("basets"));
        assertEquals(3000, bundle.getLong("currts"));
        assertEquals("7", bundle.getString("seq_num"));
        assertEquals(1, bundle.getInt("preqs"));
        assertEquals(1, bundle.getInt("preqs_in_session"));
        assertEquals(1, bundle.getInt("pclick"));
        assertEquals(2, bundle.getInt("pimp"));
        assertFalse(bundle.getBoolean("support_transparent_background"));
    }

    @Test
    public void responseHeadersSetTheResponse() {
        AdResponseBuilder builder = new AdResponseBuilder(new AdRequestInfoParcel(1, "r"), "unit");
        Map<String, List<String>> headers = new HashMap<>();
        // A rate of 1.5 seconds becomes 1500 ms in refreshRate.
        headers.put("X-Afma-Refresh-Rate", Arrays.asList("1.5"));
        headers.put("X-Afma-Orientation", Arrays.asList("LANDSCAPE"));
        // Runs of spaces and tabs separate the urls, and leading and trailing blanks are dropped,
        // which leaves three urls.
        headers.put("X-Afma-Click-Tracking-Urls", Arrays.asList(" http://a.example  http://b.example\thttp://c.example "));
        headers.put("X-Afma-Mediation", Arrays.asList("true"));
        headers.put("X-Afma-Ad-Format", Arrays.asList("native"));
        headers.put("X-Afma-Rewards", Arrays.asList("{\"type\":\"coins\",\"amount\":5}"));
        // The JSON gives safeBrowsingConfig its reportUrl and reportClicked.
        headers.put("X-Afma-Safe-Browsing", Arrays.asList("{\"id\":\"cfg\",\"url\":\"http://127.0.0.1:9/sb\",\"report_clicked\":true}"));
        builder.parseResponse("body", headers, "http://ad.example/r");
        // A later map without them: lists, the rate and the orientation stay, mediation stays set, a bad rate is dropped.
        Map<String, List<String>> later = new HashMap<>();
        // An unparsable rate is ignored, so 1500 stays.
        later.put("X-Afma-Refresh-Rate", Arrays.asList("soon"));
        // "false" does not clear mediation once it is set.
        later.put("X-Afma-Mediation", Arrays.asList("false"));
        builder.parseHeaders(later);
        AdResponseParcel response = builder.build(5, true);
        assertEquals(1500, response.refreshRate);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, response.orientation);
        assertEquals(Arrays.asList("http://a.example", "http://b.example", "http://c.example"), response.clickTrackingUrls);
        assertTrue(response.mediation);
        // The format and reward follow only the latest headers, so both are off after a map
        // without them.
        assertFalse(response.nativeFormat);
        assertNull(response.rewardItem);
        assertEquals("http://127.0.0.1:9/sb", response.safeBrowsingConfig.reportUrl);
        assertTrue(response.safeBrowsingConfig.reportClicked);
        assertEquals("http://ad.example/r", response.responseUrl);
        // adType follows the format: 2 without the native header here, 1 once it is parsed again
        // below.
        assertEquals(2, response.adType);
        // Without a protection header: reports of blocked navigations go to the default url, its placeholder unescaped.
        String report = response.autoProtectionConfig.reportUrls.get(0);
        assertTrue(report, report.contains("id=gmob-apps-blocked-navigation") && report.endsWith("&navigationURL={NAVIGATION_URL}"));

        // Parsing the first headers again restores the native format and the reward.
        builder.parseHeaders(headers);
        response = builder.build(6, false);
        assertTrue(response.nativeFormat);
        assertEquals("coins", response.rewardItem.type);
        assertEquals(5, response.rewardItem.amount);
        assertEquals(1, response.adType);
        // A protection header replaces the default report urls with its own list.
        headers.put("X-Afma-Auto-Protection-Configuration", Collections.singletonList("{\"enabled\":true,\"report_urls\":[\"u\"]}"));
        builder.parseHeaders(headers);
        assertEquals(Arrays.asList("u"), builder.build(7, false).autoProtectionConfig.reportUrls);
    }

    @Test
    public void responseBodyReachesTheResponse() {
        AdResponseBuilder builder = new AdResponseBuilder(new AdRequestInfoParcel(1, "r"), "unit");
        // An empty header map still lets the body through unchanged.
        builder.parseResponse("<html>ad</html>", new HashMap<String, List<String>>(), "http://ad.example/r");
        assertEquals("<html>ad</html>", builder.build(5, false).body);
    }

    @Test
    public void deviceInfoCacheGivesTheSnapshotUntilItAges() throws Exception {
        DeviceInfoCache cache = new DeviceInfoCache();
        DeviceInfoSnapshot fresh = (DeviceInfoSnapshot) cache.getInfoAsync(app).get();
        // The first snapshot has no fingerprint; the second, from the cache, has
        // Build.FINGERPRINT.
        assertNull(fresh.fingerprint);
        assertTrue(fresh.screenWidth > 0);
        DeviceInfoSnapshot cached = (DeviceInfoSnapshot) cache.getInfoAsync(app).get();
        assertEquals(Build.FINGERPRINT, cached.fingerprint);
        assertEquals(fresh.language, cached.language);
        assertEquals(fresh.screenWidth, cached.screenWidth);

        // A negative TTL makes any cached snapshot count as aged, so the next call again returns
        // one without a fingerprint.
        app.getSharedPreferences("ads_flags", 0).edit().putLong("device_info_cache_ttl_ms", -1).commit();
        // The override is read only here, so it must come after the commit.
        AdsFlags.loadOverrides(app);
        try {
            assertNull(((DeviceInfoSnapshot) cache.getInfoAsync(app).get()).fingerprint);
        } finally {
            // The overrides are process-wide; clearing them in finally keeps the -1 TTL out of
            // other tests.
            AdsFlagStore.getInstance().overrides.clear();
        }
    }
}
