// Stand-in for the Mobile Ads SDK's flags (the SDK, an ad service, is not rebuilt): the flags its callers read, with
// defaults; loadOverrides(Context) takes the overrides from the app's "ads_flags" preferences.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdsFlags {
    /** Milliseconds to wait for each ad of a multi-ad native response. */
    public static final AdsFlag NATIVE_AD_TASK_TIMEOUT = new AdsFlag("native_ad_task_timeout_ms", 2000L);
    /** Retry a deferred ActiveView request once the ad is ready. */
    public static final AdsFlag ACTIVE_VIEW_RETRY = new AdsFlag("active_view_retry", true);
    /** Track the ad view's touches. */
    public static final AdsFlag VIEW_TRACKING = new AdsFlag("view_tracking", true);
    /** Milliseconds a search ad waits for its signals. */
    public static final AdsFlag SEARCH_AD_SIGNALS_TIMEOUT = new AdsFlag("search_ad_signals_timeout_ms", 1000L);
    /** The search ad extra that names the mediation id. */
    public static final AdsFlag SEARCH_AD_MEDIATION_KEY = new AdsFlag("search_ad_mediation_key", "csa_mediation_id");
    /** Read the ad host's cookie. */
    public static final AdsFlag READ_COOKIE = new AdsFlag("read_cookie", true);
    /** Milliseconds after which a stored request session is over. */
    public static final AdsFlag SESSION_TIMEOUT = new AdsFlag("session_timeout_ms", 30 * 60 * 1000L);
    /** Safe browsing logging. */
    public static final AdsFlag SAFE_BROWSING_LOGGING = new AdsFlag("safe_browsing_logging", false);
    public static final AdsFlag AUTO_PROTECTION_ENABLED = new AdsFlag("auto_protection_enabled", false);
    public static final AdsFlag DEVICE_INFO_CACHE_TTL = new AdsFlag("device_info_cache_ttl_ms", 60 * 1000L);
    public static final AdsFlag DEVICE_INFO_CACHE_ENABLED = new AdsFlag("device_info_cache_enabled", true);
    public static final AdsFlag MEDIATION_TIMEOUT = new AdsFlag("mediation_timeout_ms", 10 * 1000L);

    private AdsFlags() {
    }

    public static void loadOverrides(Context context) {
        AdsFlagStore.getInstance().overrides.putAll(context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE).getAll());
    }

    /** The ids of the experiments this client is in: none. */
    public static List<String> getExperimentIds() {
        return new ArrayList<>();
    }
}
