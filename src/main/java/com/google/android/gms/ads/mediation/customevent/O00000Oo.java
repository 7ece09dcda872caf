package com.google.android.gms.ads.mediation.customevent;

/**
 * Pairs a CustomEventAdapter with a banner listener. Both fields are final and set once.
 */
final class O00000Oo implements CustomEventBannerListener {
  private final CustomEventAdapter O000000o;
  private final com.google.android.gms.ads.mediation.MediationBannerListener O00000Oo;

    public O00000Oo(CustomEventAdapter adapter, com.google.android.gms.ads.mediation.MediationBannerListener listener) {
    this.O000000o = adapter;
    this.O00000Oo = listener;
  }
}
