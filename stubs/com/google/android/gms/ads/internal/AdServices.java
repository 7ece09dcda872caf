// Stand-in for the Mobile Ads SDK's service registry (the SDK, an ad service, is not rebuilt): the shared helpers its
// classes reach through it.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.NativeAdRenderer;
import com.google.android.gms.internal.ads.AdUtils;

public final class AdServices {
    private static final AdsGlobalState globalState = new AdsGlobalState();
    private static final AdUtils adUtils = new AdUtils();
    private static final NativeAdRenderer renderers = new NativeAdRenderer();
    private static final OmidManager omid = new OmidManager();
    private static final MeasurementEventForwarder events = new MeasurementEventForwarder();
    private static final WebViewCookies cookies = new WebViewCookies();
    private static final AdErrorReporter errorReporter = new AdErrorReporter();

    private AdServices() {
    }

    public static AdsGlobalState getGlobalState() {
        return globalState;
    }

    public static Clock getClock() {
        return DefaultClock.getInstance();
    }

    public static AdUtils getAdUtils() {
        return adUtils;
    }

    public static NativeAdRenderer getRenderers() {
        return renderers;
    }

    public static OmidManager getOmidManager() {
        return omid;
    }

    public static MeasurementEventForwarder getEventForwarder() {
        return events;
    }

    public static WebViewCookies getWebViewCookies() {
        return cookies;
    }

    public static AdErrorReporter getErrorReporter() {
        return errorReporter;
    }

    public static AdUtils getOrientationUtils() {
        return adUtils;
    }
}
