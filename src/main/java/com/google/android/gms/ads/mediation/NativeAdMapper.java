package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.SdkClass;

import java.util.Map;

/**
 * The non-final View methods do nothing, so a subclass has to override them to get any behaviour.
 * The final methods only read or write fields.
 */
@SdkClass
public class NativeAdMapper {
  /**
   * Protected, so a subclass can write these flags directly without going through the setters.
   */
  protected boolean O000000o;
  protected boolean O00000Oo;
  /**
   * Protected and without a setter, so only a subclass can assign the view returned by
   * getAdChoicesContent.
   */
  protected View O00000o;
  private View O00000oO;
  private com.google.android.gms.ads.VideoController O00000oo;
  private boolean hasVideoContent;
  protected Bundle O00000o0 = new Bundle();

  @Deprecated
  public void O000000o(View view) {
  }

  public void O000000o(View view, Map map, Map map2) {
  }

  public final void setVideoController(com.google.android.gms.ads.VideoController value) {
    this.O00000oo = value;
  }

  public final void setOverrideImpressionRecording(boolean value) {
    this.O000000o = value;
  }

  public final boolean getOverrideImpressionRecording() {
    return this.O000000o;
  }

  public void O00000Oo(View view) {
  }

  public final void setOverrideClickHandling(boolean value) {
    this.O00000Oo = value;
  }

  public final boolean getOverrideClickHandling() {
    return this.O00000Oo;
  }

  /**
   * Not final, so a subclass may return some view other than O00000o.
   */
  public View getAdChoicesContent() {
    return this.O00000o;
  }

  /**
   * Returns the one Bundle created with the object, so any change made through it is seen by every
   * later caller.
   */
  public final Bundle getExtras() {
    return this.O00000o0;
  }

  /**
   * An empty hook, like the other non-final View methods. It acts only when overridden.
   */
  public void O00000o0(View view) {
  }

  public void O00000oO() {
  }

  public final View getMediaView() {
    return this.O00000oO;
  }

  public final com.google.android.gms.ads.VideoController getVideoController() {
    return this.O00000oo;
  }

  public boolean hasVideoContent() {
    return this.hasVideoContent;
  }
}
