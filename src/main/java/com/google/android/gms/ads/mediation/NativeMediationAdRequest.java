package com.google.android.gms.ads.mediation;

import java.util.Map;

/**
 * Adds four boolean queries, a NativeAdOptions getter and a Map to MediationAdRequest.
 */
public interface NativeMediationAdRequest extends MediationAdRequest {
  com.google.android.gms.ads.formats.NativeAdOptions getNativeAdOptions();

  boolean O0000Oo();

  boolean O0000Oo0();

  boolean O0000OoO();

  boolean O0000Ooo();

  /**
   * A raw Map, so key and value types are not checked at compile time.
   */
  Map O0000o00();
}
