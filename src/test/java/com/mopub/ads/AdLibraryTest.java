package com.mopub.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.ads.SessionState;
import com.mopub.ads.api.AdCallback;
import com.mopub.ads.api.AdEventAdapter;
import com.mopub.ads.api.general.AdConfig;
import com.mopub.ads.api.general.AdInfo;
import com.mopub.ads.api.general.AdIntegrationView;
import com.mopub.ads.api.general.AdKeyProvider;
import com.mopub.ads.api.loader.AdLoadTask;
import com.mopub.ads.api.loader.AdSequenceManager;
import com.mopub.ads.api.loader.LoadTaskListener;
import com.mopub.ads.api.pair.AdPair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad library's slot waterfall and interstitial sequence over the stand-in ad services and the
 * real Facebook SDK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdLibraryTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity and event list; the
     * AdSequenceManager singleton is shared across tests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Heard heard = new Heard();
    /** The native layout and its title, body and call-to-action ids that placement gives. */
    private int layout = android.R.layout.simple_list_item_2, title = android.R.id.text1, body = android.R.id.text2, action;

    @Test
    public void aTypeThatFailsGivesWayToTheNext() throws Exception {
        // Facebook's SDK can't reach its servers here (nor Play services' advertising id): its load fails.
        shadowOf(activity.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        AdIntegrationView slot = slot("facebook_banner", "fb-1", "admob_banner", "banner-2");
        // The SDK loads off the main thread, so the test polls: it runs posted main-looper work
        // and sleeps until an ad view appears or 30 seconds pass.
        long deadline = System.currentTimeMillis() + 30000L;
        while (slot.getChildCount() == 0 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
        // banner-2 is the second pair's id, so the failed first type gave way.
        assertEquals("Ad banner-2", texts(slot));
        // Only the first two events are fixed; later ones may follow once the ad is shown.
        assertEquals(Arrays.asList("onAdEnabled false", "onAdReady admob_banner"), heard.events.subList(0, 2));
    }

    @Test
    public void whenEveryTypeFailsTheSlotStaysEmptyAndTheLastFailureSaysSo() {
        // DuNativeAd fails any placement id not above 0, and the empty MoPub id fails too, so no
        // type loads.
        AdIntegrationView slot = slot("mopub", "", "du", "0");
        ShadowLooper.idleMainLooper();
        assertEquals(0, slot.getChildCount());
        // A failure with types left gives onAdEnabled false; the last failure gives true.
        assertEquals(Arrays.asList("onAdEnabled false", "onAdEnabled true"), heard.events);
    }

    @Test
    public void eachNetworkLoadsByItsTypeNameAndItsRendererDrawsIt() {
        // texts joins the layout's title and body in child order with " | ".
        assertEquals("Ad 7 | DU stand-in native ad", texts(placement(0, "du", "7")));
        assertEquals("Ad unit-m | MoPub stand-in native ad", texts(placement(0, "mopub", "unit-m")));
        assertEquals("Ad banner-a", texts(placement(0, "admob_banner", "banner-a")));
        // no layout here holds the unified ad view that AdMob's native renderer needs
        placement(0, "admob", "unit-a");
        assertTrue(heard.events.contains("onAdReady admob"));
    }

    @Test
    public void aCallToActionContainerShowsTheTextOnItsLabel() {
        layout = R.layout.ad_native;
        title = R.id.ad_title;
        body = R.id.ad_body;
        action = R.id.ad_action;
        assertEquals("Ad 7 | DU stand-in native ad | Open", texts(placement(0, "du", "7")));
        assertEquals("Ad unit-m | MoPub stand-in native ad | Open", texts(placement(0, "mopub", "unit-m")));
    }

    @Test
    public void aFixedTypeRefreshesInPlaceAndAClickShowsTheWindowForTheRefreshTime() {
        AdIntegrationView slot = placement(1000, "admob_banner_fixed", "fixed-1");
        View first = slot.getChildAt(0);
        assertEquals("Ad fixed-1", texts(slot));
        assertEquals("onAdShown admob_banner_fixed", heard.events.get(heard.events.size() - 1));
        // 1000 ms later the refresh replaces the ad view with a new one showing the same ad.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertNotSame(first, slot.getChildAt(0));
        assertEquals("Ad fixed-1", texts(slot));

        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        int shown = windows.getViews().size();
        ((ViewGroup) slot.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(shown + 1, windows.getViews().size());
        assertEquals("onAdClicked admob_banner_fixed", heard.events.get(heard.events.size() - 1));
        // The window the click opened is gone once the refresh interval has passed again.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(shown, windows.getViews().size());
    }

    @Test
    public void theSequenceShowsTheFirstPairThatLoads() {
        // The first pair's empty id fails; the sequence moves on to int-2 without an error event.
        AdSequenceManager.getInstance().loadInSequence(activity, heard,
                Arrays.asList(new AdPair("admob_int", ""), new AdPair("admob_int", "int-2")));
        ShadowLooper.idleMainLooper();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Ad int-2", texts(shown.findViewById(android.R.id.content)));
        assertEquals(Arrays.asList("onLoaded", "onShow admob_int"), heard.events);
        shown.dismiss();
        ShadowLooper.idleMainLooper();
        // The dismissal reaches onClose only after the looper runs.
        assertEquals("onClose", heard.events.get(2));
    }

    @Test
    public void aSequenceWhoseEveryPairFailsFinishesAndACancelledOneIsSilent() {
        AdSequenceManager manager = AdSequenceManager.getInstance();
        manager.loadInSequence(activity, heard, Arrays.asList(new AdPair("admob_int", ""), new AdPair("admob", "x")));
        ShadowLooper.idleMainLooper();
        // No per-pair error is heard; the sequence ends with a single onFinish.
        assertEquals(Arrays.asList("onFinish"), heard.events);

        // Cancelled before the looper runs, the load never reports, so the list keeps only the
        // first onFinish.
        manager.cancelLoad(manager.loadInSequence(activity, heard, Arrays.asList(new AdPair("admob_int", "int-3"))));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("onFinish"), heard.events);
    }

    /** A slot set up as the app sets up its own, through SessionState: types and ids in pairs. */
    private AdIntegrationView slot(String... typesAndIds) {
        ArrayList<AdPair> pairs = new ArrayList<>();
        // typesAndIds must alternate type and id; an odd count throws
        // ArrayIndexOutOfBoundsException at i + 1.
        for (int i = 0; i < typesAndIds.length; i += 2) {
            pairs.add(new AdPair(typesAndIds[i], typesAndIds[i + 1]));
        }
        SessionState session = new SessionState(pairs, activity, new int[]{320, 50});
        return show(session.viewConfig, session.dimensions);
    }

    /** A slot set up by hand: native ads in the layout above (simple_list_item_2 unless a test sets it), 320x50 dp banners. */
    private AdIntegrationView placement(long refreshMillis, String type, String id) {
        InvocationHandler answers = (proxy, method, args) -> {
            switch (method.getName()) {
                case "getAdTypes":
                    // A fresh list per call, so a caller that changes it does not change the next
                    // answer.
                    return new ArrayList<>(Arrays.asList(type));
                case "getAdKey":
                    return id;
                case "getBannerSizes":
                    return new int[]{320, 50};
                case "getLayoutId":
                    return layout;
                case "getTitleViewId":
                    return title;
                case "getBodyViewId":
                    return body;
                case "getCallToActionViewId":
                    return action;
                case "getRefreshInterval":
                    return refreshMillis;
                default:
                    // A method with any other primitive return type needs its own case: a null
                    // answer for it makes the proxy throw NullPointerException.
                    return method.getReturnType() == int.class ? (Object) 0 : method.getReturnType() == boolean.class ? false : null;
            }
        };
        // One proxy implements both interfaces and is passed as config and as key provider.
        Object config = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AdConfig.class, AdKeyProvider.class}, answers);
        AdIntegrationView slot = show((AdConfig) config, (AdKeyProvider) config);
        // Runs the loads posted to the main looper, so the slot returns with its load already
        // answered.
        ShadowLooper.idleMainLooper();
        return slot;
    }

    private AdIntegrationView show(AdConfig config, AdKeyProvider keys) {
        AdIntegrationView slot = new AdIntegrationView(activity);
        activity.setContentView(slot);
        slot.setup(activity, config, keys, heard);
        slot.refresh(true);
        return slot;
    }

    /**
     * A TextView's text (a Button's label included), else its children's texts in order joined by
     * " | ". A view that is neither gives "", which still takes a place: a group of "Ad 7", an
     * ImageView and "Open" gives "Ad 7 |  | Open".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.add(texts(((ViewGroup) view).getChildAt(i)));
        }
        return String.join(" | ", texts);
    }

    /** What the slot's, the sequence's and the shown interstitial's listeners hear. */
    static class Heard extends AdEventAdapter implements LoadTaskListener, AdCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdReady(AdInfo info) {
            events.add("onAdReady " + info.getAdType());
        }

        @Override
        public void onAdEnabled(boolean enabled) {
            events.add("onAdEnabled " + enabled);
        }

        @Override
        public void onAdShown(String type) {
            events.add("onAdShown " + type);
        }

        @Override
        public void onAdClicked(String type) {
            events.add("onAdClicked " + type);
        }

        @Override
        public void onLoaded(AdLoadTask task) {
            events.add("onLoaded");
            // Registers this on the loaded task so its onShow and onClose are heard; the sequence
            // test expects them right after onLoaded.
            task.setCallback(this);
        }

        @Override
        public void onFinish() {
            events.add("onFinish");
        }

        @Override
        public void onShow(String type) {
            events.add("onShow " + type);
        }

        @Override
        public void onClick() {
            events.add("onClick");
        }

        @Override
        public void onClose() {
            events.add("onClose");
        }

        @Override
        public void onError(Exception e) {
            events.add("onError");
        }
    }
}
