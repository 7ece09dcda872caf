package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.O0o00;

import java.util.Map;

/**
 * The non-final View methods do nothing, so a subclass has to override them to get any behaviour.
 * The final methods only read or write fields.
 */
@O0o00
public class NativeAdMapper {
  protected boolean overrideImpressionRecording;
  protected boolean overrideClickHandling;
  protected View adChoicesContent;
  private View mediaView;
  private com.google.android.gms.ads.VideoController videoController;
  private boolean hasVideoContent;
  protected Bundle extras = new Bundle();

  @Deprecated
  public void O000000o(View view) {
  }

  public void O000000o(View view, Map map, Map map2) {
  }

  public final void setVideoController(com.google.android.gms.ads.VideoController value) {
    this.videoController = value;
  }

  public final void setOverrideImpressionRecording(boolean value) {
    this.overrideImpressionRecording = value;
  }

  public final boolean getOverrideImpressionRecording() {
    return this.overrideImpressionRecording;
  }

  public void O00000Oo(View view) {
  }

  public final void setOverrideClickHandling(boolean value) {
    this.overrideClickHandling = value;
  }

  public final boolean getOverrideClickHandling() {
    return this.overrideClickHandling;
  }

  public View getAdChoicesContent() {
    return this.adChoicesContent;
  }

  /**
   * Returns the one Bundle created with the object, so any change made through it is seen by every
   * later caller.
   */
  public final Bundle getExtras() {
    return this.extras;
  }

  public void O00000o0(View view) {
  }

  public void O00000oO() {
  }

  public final View getMediaView() {
    return this.mediaView;
  }

  public final com.google.android.gms.ads.VideoController getVideoController() {
    return this.videoController;
  }

  public boolean hasVideoContent() {
    return this.hasVideoContent;
  }
}
