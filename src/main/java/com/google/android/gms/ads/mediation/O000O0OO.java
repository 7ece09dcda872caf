package com.google.android.gms.ads.mediation;

import com.google.android.gms.internal.ads.VideoControllerProxy;

/**
 * Single accessor that returns the controller.
 */
public interface O000O0OO {
  VideoControllerProxy getVideoController();
}
