package com.google.android.gms.ads.internal;

import android.webkit.CookieManager;

import com.google.android.gms.internal.ads.AdsFlagStore;
import com.google.android.gms.internal.ads.AdsFlags;

import java.util.concurrent.Callable;

/**
 * Reads the ad host's cookie through the CookieManager for the owner's context.
 */
final class CookieCallable implements Callable {
    private final BaseAdManager owner;

    CookieCallable(BaseAdManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // The result stays empty when the flag is off or no CookieManager is available.
        String cookie = "";
        // The cast unboxes the flag, so a null flag value throws out of call().
        if (((Boolean) AdsFlagStore.getInstance().get(AdsFlags.READ_COOKIE)).booleanValue()) {
            CookieManager cookieManager = AdServices.getWebViewCookies().getCookieManager(this.owner.state.context);
            if (cookieManager != null) {
                // CookieManager.getCookie returns null when the host has no cookies, so this may
                // return null.
                cookie = cookieManager.getCookie("googleads.g.doubleclick.net");
            }
        }
        return cookie;
    }
}
