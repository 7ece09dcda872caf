/*
 * Implements the custom event native callback, holding the adapter and mediation native listener
 * it is built with; neither reference is checked for null.
 */
package com.google.android.gms.ads.mediation.customevent;

final class O00000o implements CustomEventNativeListener {
  private final CustomEventAdapter adapter;
  private final com.google.android.gms.ads.mediation.MediationNativeListener listener;

    public O00000o(CustomEventAdapter adapter, com.google.android.gms.ads.mediation.MediationNativeListener listener) {
    this.adapter = adapter;
    this.listener = listener;
  }
}
