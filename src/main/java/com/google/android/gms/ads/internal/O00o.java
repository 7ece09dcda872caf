package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.AdWebViewBridge;

import java.util.Map;

final class O00o implements com.google.android.gms.ads.internal.gmsg.GmsgListener {
    private final AdWebViewGmsgHandler handler;

    O00o(AdWebViewGmsgHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onGmsg(Object sender, Map parameters) {
        // Parameters are ignored; an event that is not an AdWebViewBridge throws ClassCastException.
        AdWebViewBridge webView = (AdWebViewBridge) sender;
        this.handler.addWebView(webView);
    }
}
