// Stand-in for the Mobile Ads SDK's native ad renderer (the SDK, an ad service, is not rebuilt): the SDK renders a
// single ad in its webview's JavaScript engine, which is not rebuilt, so the task it gives renders nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class O00OOOo {
    public static an O000000o(Context context, alo manager, oOOO000o response, yr signals, gi webView, Object detector,
            alo listener, akk tracker) {
        return new an();
    }
}
