/*
 * Implements the custom event banner callback, holding the adapter and mediation banner listener
 * it is built with; neither reference is checked for null.
 */
package com.google.android.gms.ads.mediation.customevent;

final class O00000Oo implements CustomEventBannerListener {
  private final CustomEventAdapter adapter;
  private final com.google.android.gms.ads.mediation.MediationBannerListener listener;

    public O00000Oo(CustomEventAdapter adapter, com.google.android.gms.ads.mediation.MediationBannerListener listener) {
    this.adapter = adapter;
    this.listener = listener;
  }
}
