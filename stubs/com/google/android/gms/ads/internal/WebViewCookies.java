// Stand-in for the Mobile Ads SDK's webview cookie access (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.webkit.CookieManager;

public final class WebViewCookies {
    /** The webviews' cookie manager; null where the device has none. */
    public CookieManager getCookieManager(Context context) {
        try {
            return CookieManager.getInstance();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
