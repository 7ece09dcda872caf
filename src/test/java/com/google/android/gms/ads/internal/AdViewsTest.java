package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.gmsg.MeasurementEventGmsgHandler;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.AdWebViewClient;
import com.google.android.gms.internal.ads.SearchAdRequest;
import com.google.android.gms.internal.ads.ClientUtils;
import com.google.android.gms.internal.ads.LoadedAd;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.AdSizeParcel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad view's position, search ads and gmsgs.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void trackerReportsTheAdViewsPositionOnLayoutAndScroll() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ad frame is placed in a 320×50 slot so its screen position can be compared with what
        // the client receives.
        O00OoO0o state = new O00OoO0o(activity, new AdSizeParcel(320, 50), "unit", NativeAdsTest.VERSION);
        AdWebView webView = new AdWebView(activity);
        state.currentAd = new LoadedAd();
        state.currentAd.webView = webView;
        FrameLayout content = new FrameLayout(activity);
        content.addView(state.adFrame, new FrameLayout.LayoutParams(320, 50));
        activity.setContentView(content);
        // Runs the pending layout, so the first report comes from the global-layout callback.
        NativeAdsTest.idle();
        AdWebViewClient client = webView.getAdWebViewClient();
        int[] at = new int[2];
        state.adFrame.getLocationOnScreen(at);
        // Positions are reported in dp, so the client's y equals the frame's screen y converted
        // from pixels.
        assertEquals(ClientUtils.pixelsToDp(activity, at[1]), client.y);
        assertTrue(client.onLayout);
        assertEquals("top-locked", state.getPinning());

        // A translation moves the frame without a layout pass, so only onScrollChanged reports it.
        state.adFrame.setTranslationY(40);
        state.onScrollChanged();
        state.adFrame.getLocationOnScreen(at);
        assertEquals(ClientUtils.pixelsToDp(activity, at[1]), client.y);
        // The flag tells a layout report from a scroll report.
        assertFalse(client.onLayout);
        // A second scroll within 200 ms is throttled; a layout never is.
        state.adFrame.setTranslationY(80);
        state.onScrollChanged();
        // at still holds the position from the first scroll, so the throttled call left y
        // unchanged.
        assertEquals(ClientUtils.pixelsToDp(activity, at[1]), client.y);
        // A layout reports the current position at once, even inside the 200 ms window.
        state.onGlobalLayout();
        state.adFrame.getLocationOnScreen(at);
        assertEquals(ClientUtils.pixelsToDp(activity, at[1]), client.y);
        assertEquals("", state.getPinning());
    }

    @Test
    public void searchAdLoadsItsUrlWithTheRequestsExtras() throws InterruptedException {
        AdRequestParcel request = new AdRequestParcel();
        request.searchAdRequest = new SearchAdRequest("flowers");
        Bundle extras = new Bundle();
        extras.putString("csa_adtest", "on");
        extras.putString("csa_SDKVersion", "old");
        extras.putString("csa_mediation_id", "m-1");
        extras.putString("other", "dropped");
        request.mediationExtras = new Bundle();
        request.mediationExtras.putBundle(AdMobAdapter.class.getName(), extras);
        String url = load(request);
        // Only the csa_ extras pass, with the prefix removed. SDKVersion comes from VERSION, not
        // from the extra's "old", and the unprefixed "other" is dropped.
        assertTrue(url, url.contains("client=pub-unit&q=flowers&SDKVersion=afma-sdk-a-v15.0.1&adtest=on&mediation_id=m-1&ms="));
        assertFalse(url, url.contains("dropped"));
        // VdsAgent also records the load, with the same URL.
        assertTrue(VdsAgent.events.contains("loadUrl " + url));

        request.mediationExtras = null;
        url = load(request);
        // With no mediation extras, no SDKVersion parameter is added.
        assertFalse(url, url.contains("SDKVersion"));
    }

    private String load(AdRequestParcel request) throws InterruptedException {
        WebView webView = new SearchAdManager(app, new AdSizeParcel(320, 50), "pub-unit", NativeAdsTest.VERSION).loadAd(request);
        // The URL is loaded asynchronously, so this polls up to 500 × 10 ms and idles the main
        // looper each time.
        for (int i = 0; i < 500 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void gmsgForwardsTheEventToMeasurement() {
        Map<String, String> params = new HashMap<>();
        params.put("eventName", "ad_impression");
        params.put("eventId", "42");
        // The first argument is null; only the params are used here.
        new MeasurementEventGmsgHandler(app).onGmsg(null, params);
        FirebaseAnalytics.Event event = FirebaseAnalytics.events.get(FirebaseAnalytics.events.size() - 1);
        assertEquals("ad_impression", event.name);
        // eventId is forwarded under the key event_id.
        assertEquals("42", event.params.getString("event_id"));
        params.remove("eventId");
        new MeasurementEventGmsgHandler(app).onGmsg(null, params);
        // With no eventId the event carries no event_id.
        assertNull(FirebaseAnalytics.events.get(FirebaseAnalytics.events.size() - 1).params.getString("event_id"));
    }
}
