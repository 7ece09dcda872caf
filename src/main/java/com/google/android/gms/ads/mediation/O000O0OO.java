package com.google.android.gms.ads.mediation;

import com.google.android.gms.internal.ads.aif;

/**
 * Single accessor that returns an aif.
 */
public interface O000O0OO {
  aif getVideoController();
}
