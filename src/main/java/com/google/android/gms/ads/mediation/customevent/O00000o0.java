package com.google.android.gms.ads.mediation.customevent;

final class O00000o0 implements CustomEventInterstitialListener {
  private final CustomEventAdapter O00000o0;
  private final CustomEventAdapter O000000o;
  private final com.google.android.gms.ads.mediation.MediationInterstitialListener listener;

    /**
     * Keeps the two adapter arguments in separate final fields, exactly as given. Nothing here
     * checks whether they are the same object.
     */
    public O00000o0(CustomEventAdapter adapter, CustomEventAdapter adapterDup, com.google.android.gms.ads.mediation.MediationInterstitialListener listener) {
    this.O00000o0 = adapter;
    this.O000000o = adapterDup;
    this.listener = listener;
  }
}
