package com.google.android.gms.ads.mediation;

/**
 * Three callbacks with no parameters and no return value, named after lifecycle stages.
 */
public interface MediationAdapter {
  /**
   * None of the callbacks takes arguments, so any state lives in the implementation.
   */
  void onDestroy();

  void onPause();

  void onResume();
}
