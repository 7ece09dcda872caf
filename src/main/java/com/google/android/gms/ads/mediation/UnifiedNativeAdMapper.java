package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.SdkClass;

import java.util.List;
import java.util.Map;

/**
 * Stands alone rather than extending NativeAdMapper. It declares its own empty, overridable View hooks
 * and keeps its own Bundle.
 */
@SdkClass
public class UnifiedNativeAdMapper {
  private String O000000o;
  private List    O00000Oo;
  private com.google.android.gms.ads.formats.NativeAd.Image O00000o;
  private String O00000o0;
  private String O00000oO;
  private String O00000oo;
  /**
   * Boxed, so it stays null until setStarRating stores a value, unlike the primitive double in
   * NativeAppInstallAdMapper.
   */
  private Double O0000O0o;
  private String O0000OOo_2;
  private com.google.android.gms.ads.VideoController O0000Oo;
  private String O0000Oo0;
  private boolean O0000OoO;
  private View    O0000Ooo;
  /**
   * Both override flags read false until their setters are called.
   */
  private boolean O0000o;
  private Object  O0000o0;
  private View    O0000o00;
  private boolean O0000o0o;
  private Bundle  O0000o0O = new Bundle();

  public final String getHeadline() {
    return this.O000000o;
  }

  /**
   * Empty and overridable, like O00000Oo(View) and O0000oO0(). A subclass must override them to
   * act on views.
   */
  public void O000000o(View view) {
  }

  public void O000000o(View view, Map map, Map map2) {
  }

  /**
   * The O000000o setters differ only by parameter type. A bare null argument matches several of
   * them and fails to compile, so it needs a cast to pick one overload.
   */
  public final void setVideoController(com.google.android.gms.ads.VideoController value) {
    this.O0000Oo = value;
  }

  public final void setIcon(com.google.android.gms.ads.formats.NativeAd.Image value) {
    this.O00000o = value;
  }

  /**
   * Takes a boxed Double, so null is accepted and handed back unchanged by getStarRating. Unboxing that
   * result without a null check throws NullPointerException.
   */
  public final void setStarRating(Double d) {
    this.O0000O0o = d;
  }

  /**
   * Stored as Object with no type check, so callers must cast what O0000o0 returns.
   */
  public final void O000000o(Object obj) {
    this.O0000o0 = obj;
  }

  public final void setHeadline(String str) {
    this.O000000o = str;
  }

  /**
   * Stores the caller's own list, so later changes to that list show through getImages.
   */
  public final void setImages(List list) {
    this.O00000Oo = list;
  }

  public final void setOverrideImpressionRecording(boolean value) {
    this.O0000o0o = value;
  }

  public final List getImages() {
    return this.O00000Oo;
  }

  public void O00000Oo(View view) {
  }

  public final void setBody(String str) {
    this.O00000o0 = str;
  }

  public final void setOverrideClickHandling(boolean value) {
    this.O0000o = value;
  }

  public final com.google.android.gms.ads.formats.NativeAd.Image getIcon() {
    return this.O00000o;
  }

  public final void setAdvertiser(String str) {
    this.O00000oo = str;
  }

  public final String getBody() {
    return this.O00000o0;
  }

  public final void setCallToAction(String str) {
    this.O00000oO = str;
  }

  public final String getCallToAction() {
    return this.O00000oO;
  }

  public final void setStore(String str) {
    this.O0000OOo_2 = str;
  }

  public final String getAdvertiser() {
    return this.O00000oo;
  }

  public final void setPrice(String str) {
    this.O0000Oo0 = str;
  }

  public final Double getStarRating() {
    return this.O0000O0o;
  }

  public final String getStore() {
    return this.O0000OOo_2;
  }

  public final com.google.android.gms.ads.VideoController getVideoController() {
    return this.O0000Oo;
  }

  public final String getPrice() {
    return this.O0000Oo0;
  }

  /**
   * Not final, so a subclass may override this and getMediaView to report its own video state and
   * view.
   */
  public boolean hasVideoContent() {
    return this.O0000OoO;
  }

  public View getMediaView() {
    return this.O0000Ooo;
  }

  public final boolean getOverrideClickHandling() {
    return this.O0000o;
  }

  /**
   * Returns exactly the object passed to O000000o(Object), typed only as Object.
   */
  public final Object O0000o0() {
    return this.O0000o0;
  }

  public final View getAdChoicesContent() {
    return this.O0000o00;
  }

  /**
   * Returns the single Bundle made at construction, so edits by any caller are visible to all
   * callers.
   */
  public final Bundle getExtras() {
    return this.O0000o0O;
  }

  public final boolean getOverrideImpressionRecording() {
    return this.O0000o0o;
  }

  public void O0000oO0() {
  }
}
