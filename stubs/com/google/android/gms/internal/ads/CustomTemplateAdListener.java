// Stand-in for the Mobile Ads SDK's custom template ad listener (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface CustomTemplateAdListener {
    /** A custom template ad (CustomTemplateAd, or the mediated CustomTemplateAdProxy) loaded. */
    void onCustomTemplateAdLoaded(Object templateAd);
}
