// Stand-in for the Mobile Ads SDK's webview helper of native ads (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public class NativeWebViewHelper {
    /** Drops the helper's webview. */
    public void dropWebView() {
    }
}
