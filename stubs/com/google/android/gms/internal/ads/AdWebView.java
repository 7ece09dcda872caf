// Stand-in for the Mobile Ads SDK's ad webview (the SDK, an ad service, is not rebuilt): a plain WebView that keeps
// the gmsgs sent to it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AdWebView extends WebView implements AdWebViewBridge {
    private final AdWebViewClient client = new AdWebViewClient();
    public final List<String> gmsgs = new ArrayList<>();
    private boolean destroyed;

    public AdWebView(Context context) {
        super(context);
    }

    @Override
    public void dispatchEvent(NativeAdEvent event) {
    }

    @Override
    public void sendGmsg(String name, Map params) {
        gmsgs.add(name);
    }

    @Override
    public AdWebViewClient getVideoClient() {
        return client;
    }

    @Override
    public WebView getWebView() {
        return this;
    }

    @Override
    public Object getActiveViewTarget() {
        return this;
    }

    @Override
    public AdWebViewClient getAdWebViewClient() {
        return client;
    }

    @Override
    public void destroy() {
        destroyed = true;
        super.destroy();
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }
}
