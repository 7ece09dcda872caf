package com.google.android.gms.ads.mediation;

import java.util.Map;

/**
 * Adds four boolean queries, an O00000o getter and a Map to O000000o_2.
 */
public interface O0000o0 extends O000000o_2 {
  com.google.android.gms.ads.formats.NativeAdOptions O0000OOo();

  boolean O0000Oo();

  boolean O0000Oo0();

  boolean O0000OoO();

  boolean O0000Ooo();

  Map O0000o00();
}
