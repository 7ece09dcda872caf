// Stand-in for the Mobile Ads SDK's ad webview interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import java.util.Map;

public interface gi {
    void O000000o(alk event);

    /** Sends the gmsg to the ad's JavaScript. */
    void O000000o(String name, Map params);

    AdWebViewClient O00000Oo();

    WebView O0000o0();

    /** What ActiveView watches. */
    Object O0000o0O();

    AdWebViewClient O0000ooO();

    void stopLoading();

    void destroy();

    boolean isDestroyed();
}
