// Stand-in for the Mobile Ads SDK's mediation config of one ad network (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.util.List;

public final class MediationConfig {
    public final String adapterName;
    /** The adapters' class names, tried in order. */
    public final List<String> adapters;
    /** Set when the ad needs a webview. */
    public Object webViewRequired;
    /** The adapter records impressions itself. */
    public boolean recordsImpressions;
    /** The adapter handles clicks itself. */
    public boolean handlesClicks;

    public MediationConfig(String adapterName, List<String> adapters) {
        this.adapterName = adapterName;
        this.adapters = adapters;
    }
}
