package com.google.android.gms.ads.mediation.customevent;

/**
 * Interface with no methods, implemented by O00000o.
 */
public interface CustomEventNativeListener {}
