// Stand-in for AdMob's banner mediation adapter interface (AdMob, an ad service, is not rebuilt).
package com.google.android.gms.ads.mediation;

/**
 * Empty here; AdMob's interface declares requestBannerAd and getBannerView.
 */
public interface MediationBannerAdapter extends MediationAdapter {
}
