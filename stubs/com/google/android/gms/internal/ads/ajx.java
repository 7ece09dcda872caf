// Stand-in for the Mobile Ads SDK's flags (the SDK, an ad service, is not rebuilt): the flags its callers read, with
// defaults; O000000o(Context) takes the overrides from the app's "ads_flags" preferences.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ajx {
    /** Milliseconds to wait for each ad of a multi-ad native response. */
    public static final ajn O00Oo0Oo = new ajn("native_ad_task_timeout_ms", 2000L);
    /** Retry a deferred ActiveView request once the ad is ready. */
    public static final ajn O00o000O = new ajn("active_view_retry", true);
    /** Track the ad view's touches. */
    public static final ajn O00Oo0oo = new ajn("view_tracking", true);
    /** Milliseconds a search ad waits for its signals. */
    public static final ajn O00o0OO = new ajn("search_ad_signals_timeout_ms", 1000L);
    /** The search ad extra that names the mediation id. */
    public static final ajn O00o0OO0 = new ajn("search_ad_mediation_key", "csa_mediation_id");
    /** Read the ad host's cookie. */
    public static final ajn O00o0Oo0 = new ajn("read_cookie", true);
    /** Milliseconds after which a stored request session is over. */
    public static final ajn O000ooO0 = new ajn("session_timeout_ms", 30 * 60 * 1000L);
    /** Safe browsing logging. */
    public static final ajn O00o0OOo = new ajn("safe_browsing_logging", false);
    public static final ajn AUTO_PROTECTION_ENABLED = new ajn("auto_protection_enabled", false);
    public static final ajn DEVICE_INFO_CACHE_TTL = new ajn("device_info_cache_ttl_ms", 60 * 1000L);
    public static final ajn DEVICE_INFO_CACHE_ENABLED = new ajn("device_info_cache_enabled", true);
    public static final ajn MEDIATION_TIMEOUT = new ajn("mediation_timeout_ms", 10 * 1000L);

    private ajx() {
    }

    public static void O000000o(Context context) {
        agr.O00000oo().overrides.putAll(context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE).getAll());
    }

    /** The ids of the experiments this client is in: none. */
    public static List<String> O00000Oo() {
        return new ArrayList<>();
    }
}
