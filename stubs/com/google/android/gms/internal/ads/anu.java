// Stand-in for the Mobile Ads SDK's custom template ad listener (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface anu {
    /** A custom template ad (alf, or the mediated ang) loaded. */
    void O000000o(Object templateAd);
}
