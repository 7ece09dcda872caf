package com.google.android.gms.ads.mediation;

/**
 * Callbacks for MediationNativeAdapter. The overloads differ by payload: an int, a NativeAd with
 * or without a String, or a mapper of type NativeAdMapper or UnifiedNativeAdMapper.
 */
public interface MediationNativeListener {
  void O000000o(MediationNativeAdapter mediationNativeAdapter);

  void onAdFailedToLoad(MediationNativeAdapter mediationNativeAdapter, int errorCode);

  void O000000o(MediationNativeAdapter mediationNativeAdapter, com.google.android.gms.ads.formats.NativeAd ad);

  /**
   * The O000000o overloads differ by argument count or type. A null NativeAd still resolves,
   * because null cannot match the int.
   */
  void O000000o(MediationNativeAdapter mediationNativeAdapter, com.google.android.gms.ads.formats.NativeAd ad, String str);

  void onAdLoaded(MediationNativeAdapter mediationNativeAdapter, NativeAdMapper nativeAdMapperImpl);

  /**
   * A bare null mapper matches both onAdLoaded overloads and does not compile without a cast.
   */
  void onAdLoaded(MediationNativeAdapter mediationNativeAdapter, UnifiedNativeAdMapper nativeAdMapper);

  void O00000Oo(MediationNativeAdapter mediationNativeAdapter);

  void O00000o(MediationNativeAdapter mediationNativeAdapter);

  void O00000o0(MediationNativeAdapter mediationNativeAdapter);

  void O00000oO(MediationNativeAdapter mediationNativeAdapter);
}
