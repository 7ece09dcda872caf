package com.google.android.gms.ads.mediation.customevent;

import com.google.ads.mediation.NetworkExtras;

import java.util.HashMap;

@Deprecated
public final class CustomEventExtras implements NetworkExtras {
  /**
   * A raw HashMap, so keys and values go in and come out unchecked as Object.
   */
  private final HashMap O000000o = new HashMap();

  /**
   * Plain HashMap lookup that returns null both for an absent key and for a key mapped to null.
   */
  public final Object getExtra(String key) {
    return this.O000000o.get(key);
  }
}
