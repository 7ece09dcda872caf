package com.google.android.gms.ads.mediation;

/**
 * Callbacks for MediationNativeAdapter. The overloads differ by payload: an int, an O0000o ad with
 * or without a String, or a mapper of type O0000Oo0 or O000O00o.
 */
public interface O0000OOo {
  void O000000o(MediationNativeAdapter mediationNativeAdapter);

  void O000000o(MediationNativeAdapter mediationNativeAdapter, int i);

  void O000000o(MediationNativeAdapter mediationNativeAdapter, com.google.android.gms.ads.formats.NativeAd ad);

  void O000000o(MediationNativeAdapter mediationNativeAdapter, com.google.android.gms.ads.formats.NativeAd ad, String str);

  void O000000o(MediationNativeAdapter mediationNativeAdapter, O0000Oo0 nativeAdMapperImpl);

  void O000000o(MediationNativeAdapter mediationNativeAdapter, O000O00o nativeAdMapper);

  void O00000Oo(MediationNativeAdapter mediationNativeAdapter);

  void O00000o(MediationNativeAdapter mediationNativeAdapter);

  void O00000o0(MediationNativeAdapter mediationNativeAdapter);

  void O00000oO(MediationNativeAdapter mediationNativeAdapter);
}
