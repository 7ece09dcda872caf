// Stand-in for AdMob's mediation ad request interface (AdMob, an ad service, is not rebuilt).
package com.google.android.gms.ads.mediation;

/**
 * Empty here; AdMob's interface declares getters such as getKeywords and isTesting.
 */
public interface MediationAdRequest {
}
