package com.google.android.gms.internal.ads;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.NativeAdsTest;
import com.google.android.gms.ads.internal.O00O000o;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The mediation waterfall tries the networks' adapters in order; the mapper of the one that fills carries the ad's
 * assets to the native ad manager's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Always fails with code 3. The other callbacks do nothing, so the subclasses below override
     * only requestNativeAd.
     */
    public static class FailingAdapter implements MediationNativeAdapter {
        @Override
        public void requestNativeAd(Context context, MediationNativeListener listener, Bundle serverParameters, NativeMediationAdRequest request, Bundle extras) {
            // Failing through the listener, not by throwing, lets the waterfall go on to the next
            // network.
            listener.onAdFailedToLoad(this, 3);
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }
    }

    /**
     * Fills with a unified mapper. The test reads these four assets back from the ad the manager's
     * listener gets.
     */
    public static class UnifiedAdapter extends FailingAdapter {
        @Override
        public void requestNativeAd(Context context, MediationNativeListener listener, Bundle serverParameters, NativeMediationAdRequest request, Bundle extras) {
            UnifiedNativeAdMapper mapper = new UnifiedNativeAdMapper();
            mapper.setHeadline("Mediated headline");
            mapper.setBody("Mediated body");
            mapper.setAdvertiser("Example Inc.");
            mapper.setStarRating(Double.valueOf(4.5));
            listener.onAdLoaded(this, mapper);
        }
    }

    /**
     * Fills with an app install mapper, which reaches the manager's app install listener rather
     * than the unified one.
     */
    public static class AppInstallAdapter extends FailingAdapter {
        @Override
        public void requestNativeAd(Context context, MediationNativeListener listener, Bundle serverParameters, NativeMediationAdRequest request, Bundle extras) {
            NativeAppInstallAdMapper mapper = new NativeAppInstallAdMapper();
            mapper.setHeadline("Install headline");
            mapper.setStarRating(3.5);
            mapper.setStore("Google Play");
            listener.onAdLoaded(this, mapper);
        }
    }

    /**
     * A null admobExtras leaves mediationExtras unset. Otherwise the bundle is keyed by
     * AdMobAdapter's class name, which is where the "_skipMediation" flag is put.
     */
    private MediationWaterfallLoader loader(Bundle admobExtras, MediationConfig... configs) {
        RequestData request = new RequestData();
        AdRequestParcel params = new AdRequestParcel();
        if (admobExtras != null) {
            params.mediationExtras = new Bundle();
            params.mediationExtras.putBundle(AdMobAdapter.class.getName(), admobExtras);
        }
        request.adRequest = new AdRequest(params, "unit");
        return new MediationWaterfallLoader(app, new LoaderParams(new AdConfig(Arrays.asList(configs)), request, new ResponseData()),
                null, null, null, new AdWebView(app));
    }

    /**
     * Each network gets exactly one adapter class, named by its fully qualified class name.
     */
    private static MediationConfig config(String name, Class<?> adapter) {
        return new MediationConfig(name, Arrays.asList(adapter.getName()));
    }

    @Test
    public void waterfallGivesTheFirstFilledAdapterWhoseMapperReachesTheListener() throws Exception {
        MediationWaterfallLoader loader = loader(null, config("first", FailingAdapter.class), config("second", UnifiedAdapter.class),
                config("third", AppInstallAdapter.class));
        loader.performMediation(1000);
        LoadedAd ad = loader.createAdResponse(-2);
        assertEquals(UnifiedAdapter.class.getName(), ad.adapterClassName);
        // The summary holds one entry per network tried, as name.code.number, joined by "_". Here
        // the failing network gives code 2 and the filled one gives code 0. The third network is
        // absent, so the waterfall stops at the first fill.
        assertTrue(ad.resultSummary, ad.resultSummary.matches("first\\.2\\.\\d+_second\\.0\\.\\d+"));

        // The manager, listener and show path run through the same helpers for both ads, so only
        // the listener field differs.
        O00O000o manager = NativeAdsTest.manager(app, "unit");
        List<UnifiedNativeAdImpl> ads = new ArrayList<>();
        setListener(manager, "unifiedNativeAdListener", (UnifiedNativeAdListener) ads::add);
        assertTrue(NativeAdsTest.show(manager, ad));
        NativeAdsTest.idle();
        assertEquals(1, ads.size());
        assertEquals("Mediated headline", ads.get(0).getHeadline());
        assertEquals("Example Inc.", ads.get(0).getAdvertiser());
        assertEquals(4.5, ads.get(0).getStarRating(), 0);

        // A fresh loader and manager keep the first ad's listener and state out of the install
        // check.
        loader = loader(null, config("install", AppInstallAdapter.class));
        loader.performMediation(1000);
        manager = NativeAdsTest.manager(app, "unit");
        List<AppInstallAdImpl> installs = new ArrayList<>();
        setListener(manager, "appInstallAdListener", (AppInstallAdListener) installs::add);
        assertTrue(NativeAdsTest.show(manager, loader.createAdResponse(-2)));
        NativeAdsTest.idle();
        assertEquals("Install headline", installs.get(0).getHeadline());
        assertEquals("Google Play", installs.get(0).getStore());
        assertEquals(3.5, installs.get(0).getStarRating(), 0);
    }

    @Test
    public void waterfallWithoutFillFailsWithNoFill() {
        MediationWaterfallLoader loader = loader(null, config("first", FailingAdapter.class));
        assertNoFill(loader);
        // On no fill the summary still lists the network that was tried, with code 2.
        assertTrue(loader.createAdResponse(3).resultSummary.matches("first\\.2\\.\\d+"));
        // Skipping mediation keeps only AdMob's own network, which is no native adapter here.
        Bundle skip = new Bundle();
        skip.putBoolean("_skipMediation", true);
        // UnifiedAdapter would fill, so the no fill here can only come from the skip flag. The
        // summary names only "admob", with code 4.
        loader = loader(skip, config("first", UnifiedAdapter.class), config("admob", AdMobAdapter.class));
        assertNoFill(loader);
        assertTrue(loader.createAdResponse(3).resultSummary.matches("admob\\.4\\.\\d+"));
    }

    /**
     * Fails the test if mediation fills. Otherwise it requires the thrown AdException to carry
     * code 3.
     */
    private static void assertNoFill(MediationWaterfallLoader loader) {
        try {
            loader.performMediation(1000);
            fail("filled");
        } catch (AdException e) {
            assertEquals(3, e.errorCode);
        }
    }

    /**
     * Reflection reaches the "state" field declared on the manager's superclass and replaces one
     * of its listener fields. Renaming either field makes this throw NoSuchFieldException.
     */
    private static void setListener(O00O000o manager, String field, Object listener) throws Exception {
        Field state = manager.getClass().getSuperclass().getDeclaredField("state");
        state.setAccessible(true);
        Object adState = state.get(manager);
        Field slot = adState.getClass().getDeclaredField(field);
        slot.setAccessible(true);
        slot.set(adState, listener);
    }
}
