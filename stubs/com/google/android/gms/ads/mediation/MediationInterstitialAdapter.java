// Stand-in for AdMob's interstitial mediation adapter interface (AdMob, an ad service, is not rebuilt).
package com.google.android.gms.ads.mediation;

/**
 * Empty here; AdMob's interface declares requestInterstitialAd and showInterstitial.
 */
public interface MediationInterstitialAdapter extends MediationAdapter {
}
