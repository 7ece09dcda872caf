// Stand-in for AdMob's custom event banner listener (AdMob, an ad service, is not rebuilt).
package com.google.android.gms.ads.mediation.customevent;

/**
 * Empty here; AdMob's listener declares onAdLoaded with the banner view.
 */
public interface CustomEventBannerListener {
}
