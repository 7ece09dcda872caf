// Stand-in for AdMob's custom event adapter (AdMob, an ad service, is not rebuilt): only passed along here.
package com.google.android.gms.ads.mediation.customevent;

/**
 * Empty here; AdMob's class implements the banner, interstitial and native adapters.
 */
public class CustomEventAdapter {
}
