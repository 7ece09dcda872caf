// Stand-in for the Mobile Ads SDK's ActiveView view of a native ad's click handler (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class ActiveViewClickHandler {
    final NativeClickHandler clickHandler;

    public ActiveViewClickHandler(NativeClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }
}
