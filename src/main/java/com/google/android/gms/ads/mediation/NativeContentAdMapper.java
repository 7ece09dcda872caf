package com.google.android.gms.ads.mediation;

import java.util.List;

/**
 * Value holder like NativeAppInstallAdMapper but without the double field. Setters keep the List reference as
 * passed, without copying.
 */
public class NativeContentAdMapper extends NativeAdMapper {
  private String O00000oO;
  private List O00000oo;
  private String O0000O0o;
  private com.google.android.gms.ads.formats.NativeAd.Image O0000OOo_2;
  private String O0000Oo;
  private String O0000Oo0;

  public final void setLogo(com.google.android.gms.ads.formats.NativeAd.Image value) {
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

  public final void setAdvertiser(String str) {
    this.O0000Oo = str;
  }

  public final void setCallToAction(String str) {
    this.O0000Oo0 = str;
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
   * Returns the value from setLogo.
   */
  public final com.google.android.gms.ads.formats.NativeAd.Image O0000Ooo() {
    return this.O0000OOo_2;
  }

  /**
   * Returns the value from setAdvertiser.
   */
  public final String O0000o0() {
    return this.O0000Oo;
  }

  /**
   * Returns the value from setCallToAction.
   */
  public final String O0000o00() {
    return this.O0000Oo0;
  }
}
