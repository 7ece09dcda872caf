package com.google.android.gms.ads.mediation.customevent;

/**
 * Interface with no methods, implemented by O00000o0.
 */
public interface CustomEventInterstitialListener {}
