package com.google.android.gms.ads.mediation.customevent;

import com.google.ads.mediation.O000O0OO;

import java.util.HashMap;

@Deprecated
public final class O0000OOo implements O000O0OO {
  private final HashMap O000000o = new HashMap();

  /**
   * Plain HashMap lookup that returns null both for an absent key and for a key mapped to null.
   */
  public final Object O000000o(String key) {
    return this.O000000o.get(key);
  }
}
