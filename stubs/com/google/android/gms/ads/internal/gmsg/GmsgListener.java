// Stand-in for the Mobile Ads SDK's gmsg listener interface (the SDK, an ad service, is not rebuilt): hears a message
// an ad's JavaScript sent, with its parameters.
package com.google.android.gms.ads.internal.gmsg;

import java.util.Map;

public interface GmsgListener {
    void onGmsg(Object sender, Map params);
}
