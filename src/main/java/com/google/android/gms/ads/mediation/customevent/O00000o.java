package com.google.android.gms.ads.mediation.customevent;

/**
 * Pairs a CustomEventAdapter with a native listener. Both fields are final and set once.
 */
final class O00000o implements O0000Oo {
  private final CustomEventAdapter O000000o;
  private final com.google.android.gms.ads.mediation.O0000OOo O00000Oo;

    public O00000o(CustomEventAdapter adapter, com.google.android.gms.ads.mediation.O0000OOo listener) {
    this.O000000o = adapter;
    this.O00000Oo = listener;
  }
}
