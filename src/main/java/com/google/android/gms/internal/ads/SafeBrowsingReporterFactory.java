package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Creates the SafeBrowsingHooks that SafeBrowsingReporter implements, for one ad's safe browsing options.
 */
public interface SafeBrowsingReporterFactory {
    SafeBrowsingHooks create(Context context, VersionInfoParcel appInfo, ServerAdResponse safeBrowsingOptions);
}
