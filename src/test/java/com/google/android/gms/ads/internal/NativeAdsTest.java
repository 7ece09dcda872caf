package com.google.android.gms.ads.internal;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.internal.ads.AdRequestInfoParcel;
import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.AppInstallAdImpl;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;
import com.google.android.gms.internal.ads.AppInstallAdListener;
import com.google.android.gms.internal.ads.UnifiedNativeAdListener;
import com.google.android.gms.internal.ads.MediationAdapterSource;
import com.google.android.gms.internal.ads.AdResponse;
import com.google.android.gms.internal.ads.LoadedAd;
import com.google.android.gms.internal.ads.ServerAdResponse;
import com.google.android.gms.internal.ads.VersionInfoParcel;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.AdSizeParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The native ad loader and manager: a response of several ads reaches the listeners the loader was built with.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    /**
     * AdViewsTest shares this version, and the search-ad URL there expects its version string.
     */
    static final VersionInfoParcel VERSION = new VersionInfoParcel("afma-sdk-a-v15.0.1", 15, 0);
    private final Application app = RuntimeEnvironment.getApplication();

    /** Hands a loaded ad to the manager, as a load does. */
    public static boolean show(O00O000o manager, LoadedAd ad) {
        return manager.showNewAd(null, ad);
    }

    public static O00O000o manager(Application app, String adUnitId) {
        // The native size is 0×0 with isNative set.
        AdSizeParcel nativeSize = new AdSizeParcel(0, 0);
        nativeSize.isNative = true;
        return new O00O000o(app, new AdLoaderCallbacks(), nativeSize, adUnitId, new MediationAdapterSource(), VERSION);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loaderPostsEachAdOfTheResponseToItsListeners() {
        List<String> unified = new ArrayList<>();
        O00oOooO builder = new O00oOooO(app, "unit-1", new MediationAdapterSource(), VERSION, new AdLoaderCallbacks());
        builder.setUnifiedNativeAdListener((UnifiedNativeAdListener) ad -> unified.add(ad.getHeadline() + " " + ad.getStore()));
        // The 2 asks for two ads; each reaches the unified listener numbered by its index.
        builder.build().loadAds(new AdRequestParcel(), 2);
        idle();
        // The first idle runs the load, and the second runs the posts that the load queued on the
        // main looper.
        idle();
        // Headlines read "Ad <unit> #<n>", for example "Ad unit-1 #1", and the store is Google
        // Play.
        assertEquals(Arrays.asList("Ad unit-1 #1 Google Play", "Ad unit-1 #2 Google Play"), unified);

        List<AppInstallAdImpl> installs = new ArrayList<>();
        O00oOooO legacy = new O00oOooO(app, "unit-2", new MediationAdapterSource(), VERSION, new AdLoaderCallbacks());
        // Only an app-install listener is set here, so the same two ads arrive through it.
        legacy.setAppInstallAdListener((AppInstallAdListener) installs::add);
        legacy.build().loadAds(new AdRequestParcel(), 2);
        idle();
        idle();
        assertEquals(2, installs.size());
        assertEquals("Ad unit-2 #2", installs.get(1).getHeadline());
        // The second ad of this unit rates 4.0.
        assertEquals(4.0, installs.get(1).getStarRating(), 0);

        List<Integer> errors = new ArrayList<>();
        O00oOooO noUnit = new O00oOooO(app, "", new MediationAdapterSource(), VERSION, new AdLoaderCallbacks());
        noUnit.setAdListener((AdEventListener) errors::add);
        noUnit.build().loadAds(new AdRequestParcel(), 2);
        idle();
        // With this unit id the load yields the single error 1 and no ads.
        assertEquals(Arrays.asList(1), errors);
    }

    @Test
    public void failedOrMalformedResponsesReachTheAdListener() {
        O00O000o manager = manager(app, "unit-3");
        List<Integer> errors = new ArrayList<>();
        manager.state.adListener = errors::add;
        List<UnifiedNativeAdImpl> ads = new ArrayList<>();
        manager.state.unifiedNativeAdListener = ads::add;
        // A slot with no ads gives error 0. A response with no server body forwards its own code,
        // 3.
        manager.onAdResponse(new AdResponse(new AdRequestInfoParcel(2, "r1"), new ServerAdResponse("{\"slots\":[{}]}"), null, -2), null);
        manager.onAdResponse(new AdResponse(new AdRequestInfoParcel(2, "r2"), null, null, 3), null);
        idle();
        assertEquals(Arrays.asList(0, 3), errors);
        // Three ads asked for, two in the response: the third task fails and is skipped.
        manager.onAdResponse(new AdResponse(new AdRequestInfoParcel(3, "r3"), new ServerAdResponse(
                "{\"slots\":[{\"ads\":[{\"headline\":\"a\"}]},{\"ads\":[{\"headline\":\"b\",\"advertiser\":\"x\"}]}]}"), null, -2), null);
        idle();
        assertEquals(2, ads.size());
        // The advertiser is read from the second slot's ad.
        assertEquals("x", ads.get(1).getAdvertiser());
        // The skipped third task adds no error.
        assertEquals(Arrays.asList(0, 3), errors);
    }
}
