package com.google.android.gms.ads.mediation;

/**
 * Has the same shape as MediationBannerListener but for MediationInterstitialAdapter. Only the int overload
 * carries data beyond the adapter.
 */
public interface MediationInterstitialListener {
  void O000000o(MediationInterstitialAdapter mediationInterstitialAdapter);

  /**
   * Same name as the one-argument callback. Only the extra int errorCode tells them apart.
   */
  void O000000o(MediationInterstitialAdapter mediationInterstitialAdapter, int errorCode);

  void O00000Oo(MediationInterstitialAdapter mediationInterstitialAdapter);

  void O00000o(MediationInterstitialAdapter mediationInterstitialAdapter);

  void O00000o0(MediationInterstitialAdapter mediationInterstitialAdapter);

  void O00000oO(MediationInterstitialAdapter mediationInterstitialAdapter);
}
