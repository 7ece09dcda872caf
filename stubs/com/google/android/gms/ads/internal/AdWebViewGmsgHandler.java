// Stand-in for the Mobile Ads SDK's ad webview gmsg handler (the SDK, an ad service, is not rebuilt): keeps the
// webviews that sent the gmsg.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.AdWebViewBridge;

import java.util.ArrayList;
import java.util.List;

public class AdWebViewGmsgHandler {
    public final List<AdWebViewBridge> senders = new ArrayList<>();

    public void addWebView(AdWebViewBridge webView) {
        senders.add(webView);
    }
}
