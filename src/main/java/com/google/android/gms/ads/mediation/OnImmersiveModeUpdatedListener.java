/*
 * Callback interface that is passed whether immersive mode is now enabled.
 */
package com.google.android.gms.ads.mediation;

public interface OnImmersiveModeUpdatedListener {
  void onImmersiveModeUpdated(boolean immersiveModeEnabled);
}
