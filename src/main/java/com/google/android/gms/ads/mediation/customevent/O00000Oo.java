package com.google.android.gms.ads.mediation.customevent;

/**
 * Pairs a CustomEventAdapter with a banner listener. Both fields are final and set once.
 */
final class O00000Oo implements O0000O0o {
  private final CustomEventAdapter O000000o;
  private final com.google.android.gms.ads.mediation.O00000o O00000Oo;

    public O00000Oo(CustomEventAdapter adapter, com.google.android.gms.ads.mediation.O00000o listener) {
    this.O000000o = adapter;
    this.O00000Oo = listener;
  }
}
