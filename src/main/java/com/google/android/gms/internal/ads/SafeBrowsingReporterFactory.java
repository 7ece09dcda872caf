package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Creates the oO0O0Oo0 that SafeBrowsingReporter implements, for one ad's safe browsing options.
 */
public interface SafeBrowsingReporterFactory {
    oO0O0Oo0 create(Context context, zzang appInfo, zzaej safeBrowsingOptions);
}
