// Stand-in for the Mobile Ads SDK's safe browsing hooks of an ad's webview (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.Map;

public interface oO0O0Oo0 {
    zzaiq O000000o();

    /** The webview, for a screenshot. */
    void O000000o(View view);

    /** The click url. */
    void O000000o(String clickUrl);

    /** A resource the webview loaded, its response headers and its type. */
    void O000000o(String url, Map map, int type);

    /** The permissions the page asks for; gives those allowed. */
    String[] O000000o(String[] permissions);

    boolean O00000Oo();

    /** Sends the report. */
    void O00000o();

    void O00000o0();
}
