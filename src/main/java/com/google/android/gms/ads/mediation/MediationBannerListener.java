package com.google.android.gms.ads.mediation;

/**
 * Every callback receives the MediationBannerAdapter that raised it. The int overload and the
 * two-String overload also carry data with the event.
 */
public interface MediationBannerListener {
  void O000000o(MediationBannerAdapter mediationBannerAdapter);

  /**
   * Same name as the one-argument callback. Only the extra int errorCode tells them apart.
   */
  void O000000o(MediationBannerAdapter mediationBannerAdapter, int errorCode);

  void onAppEvent(MediationBannerAdapter mediationBannerAdapter, String name, String info);

  void O00000Oo(MediationBannerAdapter mediationBannerAdapter);

  void O00000o(MediationBannerAdapter mediationBannerAdapter);

  void O00000o0(MediationBannerAdapter mediationBannerAdapter);

  void O00000oO(MediationBannerAdapter mediationBannerAdapter);
}
