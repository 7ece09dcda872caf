/*
 * Keeps ad request statistics for one session id and exports them as a Bundle. recordRequest
 * updates the first and latest request timestamps and the request counters, reading and writing
 * the shared request session held by AdServices global state, while incrementClicks and
 * incrementImpressions raise their own counters. Each of these methods, and toBundle, runs under
 * the same lock, so a bundle is a consistent snapshot. Until the first recordRequest, both
 * timestamps and both request counts are exported as -1.
 */
package com.google.android.gms.internal.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import javax.annotation.concurrent.GuardedBy;

@SdkClass
public final class AdRequestStats {
    /**
     * Timestamp given to the latest recordRequest call, including calls that are not counted
     * because gw is 1.
     */
    private long currentTimestamp = -1;
    /**
     * Timestamp of the first recordRequest call; while it is -1, recordRequest knows the session
     * count has not been loaded yet.
     */
    private long baseTimestamp = -1;
    @GuardedBy("mLock")
    private int prevRequests = -1;
    int requestsInSession = -1;
    private long timeInSession = 0;
    private final Object lock = new Object();
    @GuardedBy("mLock")
    private int clickCount = 0;
    @GuardedBy("mLock")
    private int impressionCount = 0;
    private final String sessionId;

    public AdRequestStats(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Returns true only when the platform Theme.Translucent style exists and equals the declared
     * theme of AdActivity. A missing style (identifier 0) or a mismatched theme logs a warning. A
     * missing activity logs an error, then also falls through to the warning and returns false.
     */
    private static boolean supportsTransparentBackground(Context context) {
        int theme_translucent = context.getResources().getIdentifier("Theme.Translucent", "style", "android");
        if (theme_translucent != 0) {
            try {
                int theme = context.getPackageManager().getActivityInfo(new ComponentName(context.getPackageName(), "com.google.android.gms.ads.AdActivity"), 0).theme;
                if (theme_translucent == theme) {
                    return true;
                }
                AdLog.warn("Please set theme of AdActivity to @android:style/Theme.Translucent to enable transparent background interstitial ad.");
                return false;
            } catch (PackageManager.NameNotFoundException e) {
                AdLog.error("Fail to fetch AdActivity theme");
            }
        }
        AdLog.warn("Please set theme of AdActivity to @android:style/Theme.Translucent to enable transparent background interstitial ad.");
        return false;
    }

    public final Bundle toBundle(Context context, String seqNum) {
        Bundle bundle;
        synchronized (this.lock) {
            bundle = new Bundle();
            bundle.putString("session_id", this.sessionId);
            bundle.putLong("basets", this.baseTimestamp);
            bundle.putLong("currts", this.currentTimestamp);
            bundle.putString("seq_num", seqNum);
            bundle.putInt("preqs", this.prevRequests);
            bundle.putInt("preqs_in_session", this.requestsInSession);
            bundle.putLong("time_in_session", this.timeInSession);
            bundle.putInt("pclick", this.clickCount);
            bundle.putInt("pimp", this.impressionCount);
            // Evaluated inside the lock on every call, so each bundle checks the AdActivity theme
            // again and may log a warning again.
            bundle.putBoolean("support_transparent_background", supportsTransparentBackground(context));
        }
        return bundle;
    }

    public final void incrementClicks() {
        synchronized (this.lock) {
            this.clickCount++;
        }
    }

    /**
     * On the first call, if more than AdsFlags.SESSION_TIMEOUT has passed since the stored time, the count
     * restarts at -1. Otherwise it resumes the stored count. Example: a stored count of 4 becomes
     * 5, and timeInSession becomes now minus getSessionStart().
     */
    public final void recordRequest(AdRequestParcel adRequestParams, long timestamp) {
        synchronized (this.lock) {
            long lastSessionTime = com.google.android.gms.ads.internal.AdServices.getGlobalState().getRequestSession().getLastSessionStart();
            long now = com.google.android.gms.ads.internal.AdServices.getClock().currentTimeMillis();
            if (this.baseTimestamp == -1) {
                if (now - lastSessionTime > ((Long) AdsFlagStore.getInstance().get(AdsFlags.SESSION_TIMEOUT)).longValue()) {
                    this.requestsInSession = -1;
                } else {
                    this.requestsInSession = com.google.android.gms.ads.internal.AdServices.getGlobalState().getRequestSession().getRequestsInSession();
                }
                this.baseTimestamp = timestamp;
            }
            this.currentTimestamp = timestamp;
            // A request whose extras hold gw equal to 1 has already updated the timestamps but
            // returns here, so no counter grows. Null params or null extras are counted, and a
            // missing gw reads as 2.
            if (!(adRequestParams == null || adRequestParams.extras == null || adRequestParams.extras.getInt("gw", 2) != 1)) {
                return;
            }
            this.prevRequests++;
            this.requestsInSession++;
            // A count of 0 starts a new session: time resets and now is stored through startSession.
            if (this.requestsInSession == 0) {
                this.timeInSession = 0;
                com.google.android.gms.ads.internal.AdServices.getGlobalState().getRequestSession().startSession(now);
            } else {
                // Example: getSessionStart() is 1000 and now is 4500, so timeInSession becomes
                // 3500.
                this.timeInSession = now - com.google.android.gms.ads.internal.AdServices.getGlobalState().getRequestSession().getSessionStart();
            }
        }
    }

    public final void incrementImpressions() {
        synchronized (this.lock) {
            this.impressionCount++;
        }
    }
}
