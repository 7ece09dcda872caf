/*
 * Implements the custom event interstitial callback, storing two adapter references and the
 * mediation interstitial listener passed to its constructor.
 */
package com.google.android.gms.ads.mediation.customevent;

final class O00000o0 implements CustomEventInterstitialListener {
  private final CustomEventAdapter adapter;
  /**
   * Assigned from its own constructor argument, so it may hold the same instance as the first
   * field or a different one.
   */
  private final CustomEventAdapter adapterDup;
  private final com.google.android.gms.ads.mediation.MediationInterstitialListener listener;

    public O00000o0(CustomEventAdapter adapter, CustomEventAdapter adapterDup, com.google.android.gms.ads.mediation.MediationInterstitialListener listener) {
    this.adapter = adapter;
    this.adapterDup = adapterDup;
    this.listener = listener;
  }
}
