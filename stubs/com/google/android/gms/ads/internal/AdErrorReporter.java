// Stand-in for the Mobile Ads SDK's error reporter (the SDK, an ad service, is not rebuilt): logs the error where it happened.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.AdLog;

public final class AdErrorReporter {
    public void report(Throwable error, String where) {
        AdLog.warn("Error in " + where, error);
    }
}
