package com.google.android.gms.ads.mediation;

import android.content.Context;

/**
 * Single callback whose only input is a Context.
 */
public interface OnContextChangedListener {
  /**
   * Receives the Context exactly as given. The interface itself checks nothing, not even null.
   */
  void onContextChanged(Context context);
}
