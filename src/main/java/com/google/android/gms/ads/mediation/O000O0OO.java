package com.google.android.gms.ads.mediation;

import com.google.android.gms.internal.ads.VideoControllerProxy;

/**
 * Single accessor that returns an aif.
 */
public interface O000O0OO {
  VideoControllerProxy getVideoController();
}
