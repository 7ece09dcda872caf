// Stand-in for the Mobile Ads SDK's ad webview interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import java.util.Map;

public interface AdWebViewBridge {
    void dispatchEvent(NativeAdEvent event);

    /** Sends the gmsg to the ad's JavaScript. */
    void sendGmsg(String name, Map params);

    AdWebViewClient getVideoClient();

    WebView getWebView();

    /** What ActiveView watches. */
    Object getActiveViewTarget();

    AdWebViewClient getAdWebViewClient();

    void stopLoading();

    void destroy();

    boolean isDestroyed();
}
