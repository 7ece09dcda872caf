package com.google.android.gms.internal.ads;

/**
 * Both methods read the AdsFlags.SAFE_BROWSING_LOGGING flag on every call. Messages are dropped while it is false.
 */
@SdkClass
public final class SafeBrowsingLog {
    public static void log(String message) {
        if (((Boolean) AdsFlagStore.getInstance().get(AdsFlags.SAFE_BROWSING_LOGGING)).booleanValue()) {
            AdLog.info(message);
        }
    }

    public static boolean isLoggingEnabled() {
        return ((Boolean) AdsFlagStore.getInstance().get(AdsFlags.SAFE_BROWSING_LOGGING)).booleanValue();
    }
}
