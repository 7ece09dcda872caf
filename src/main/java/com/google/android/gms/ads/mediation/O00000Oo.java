package com.google.android.gms.ads.mediation;

/**
 * Three callbacks with no parameters and no return value, named after lifecycle stages.
 */
public interface O00000Oo {
  void onDestroy();

  void onPause();

  void onResume();
}
