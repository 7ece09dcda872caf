package com.google.android.gms.ads.mediation.customevent;

/**
 * Pairs a CustomEventAdapter with a native listener. Both fields are final and set once.
 */
final class O00000o implements CustomEventNativeListener {
  private final CustomEventAdapter O000000o;
  private final com.google.android.gms.ads.mediation.MediationNativeListener O00000Oo;

    public O00000o(CustomEventAdapter adapter, com.google.android.gms.ads.mediation.MediationNativeListener listener) {
    this.O000000o = adapter;
    this.O00000Oo = listener;
  }
}
