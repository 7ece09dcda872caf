package com.google.android.gms.ads.mediation;

import java.util.List;

/**
 * Value holder built on NativeAdMapper. Setters store what they are given without copying, so a List
 * passed in stays shared with the caller.
 */
public class NativeAppInstallAdMapper extends NativeAdMapper {
  private String O00000oO;
  private List O00000oo;
  private String O0000O0o;
  private com.google.android.gms.ads.formats.NativeAd.Image O0000OOo_2;
  private double O0000Oo;
  private String O0000Oo0;
  private String O0000OoO;
  private String O0000Ooo;

  /**
   * This field is a primitive double, so it reads 0.0 until set and can never be null. The Double
   * in UnifiedNativeAdMapper can be null.
   */
  public final void setStarRating(double d) {
    this.O0000Oo = d;
  }

  public final void setIcon(com.google.android.gms.ads.formats.NativeAd.Image value) {
    this.O0000OOo_2 = value;
  }

  public final void setHeadline(String str) {
    this.O00000oO = str;
  }

  public final void setImages(List list) {
    this.O00000oo = list;
  }

  public final void setBody(String str) {
    this.O0000O0o = str;
  }

  public final void setStore(String str) {
    this.O0000OoO = str;
  }

  public final void setCallToAction(String str) {
    this.O0000Oo0 = str;
  }

  public final void setPrice(String str) {
    this.O0000Ooo = str;
  }

  /**
   * Returns what setImages stored, which is the caller's own list.
   */
  public final List O0000Oo() {
    return this.O00000oo;
  }

  /**
   * Returns the value from setHeadline.
   */
  public final String O0000Oo0() {
    return this.O00000oO;
  }

  /**
   * Returns the value from setBody.
   */
  public final String O0000OoO() {
    return this.O0000O0o;
  }

  /**
   * Returns the value from setIcon.
   */
  public final com.google.android.gms.ads.formats.NativeAd.Image O0000Ooo() {
    return this.O0000OOo_2;
  }

  /**
   * Returns the value from setStarRating, or 0.0 if it was never set.
   */
  public final double O0000o0() {
    return this.O0000Oo;
  }

  /**
   * Returns the value from setCallToAction.
   */
  public final String O0000o00() {
    return this.O0000Oo0;
  }

  /**
   * Returns the value from setStore.
   */
  public final String O0000o0O() {
    return this.O0000OoO;
  }

  /**
   * Returns the value from setPrice.
   */
  public final String O0000o0o() {
    return this.O0000Ooo;
  }
}
