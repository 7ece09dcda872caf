// Stand-in for the Mobile Ads SDK's safe browsing hooks of an ad's webview (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.Map;

public interface SafeBrowsingHooks {
    SafeBrowsingConfig getConfig();

    /** The webview, for a screenshot. */
    void captureScreenshot(View view);

    /** The click url. */
    void setClickUrl(String clickUrl);

    /** A resource the webview loaded, its response headers and its type. */
    void addResource(String url, Map requestHeaders, int type);

    /** The permissions the page asks for; gives those allowed. */
    String[] filterPermissions(String[] permissions);

    boolean canTakeScreenshot();

    /** Sends the report. */
    void send();

    void stop();
}
