package com.google.android.gms.ads.mediation;

import java.util.List;

/**
 * Value holder built on NativeAdMapper. Setters store what they are given without copying, so a List
 * passed in stays shared with the caller.
 */
public class NativeAppInstallAdMapper extends NativeAdMapper {
  private String headline;
  private List images;
  private String body;
  private com.google.android.gms.ads.formats.NativeAd.Image icon;
  private double starRating;
  private String callToAction;
  private String store;
  private String price;

  /**
   * This field is a primitive double, so it reads 0.0 until set and can never be null. The Double
   * in UnifiedNativeAdMapper can be null.
   */
  public final void setStarRating(double d) {
    this.starRating = d;
  }

  public final void setIcon(com.google.android.gms.ads.formats.NativeAd.Image value) {
    this.icon = value;
  }

  public final void setHeadline(String str) {
    this.headline = str;
  }

  public final void setImages(List list) {
    this.images = list;
  }

  public final void setBody(String str) {
    this.body = str;
  }

  public final void setStore(String str) {
    this.store = str;
  }

  public final void setCallToAction(String str) {
    this.callToAction = str;
  }

  public final void setPrice(String str) {
    this.price = str;
  }

  public final List getImages() {
    return this.images;
  }

  public final String getHeadline() {
    return this.headline;
  }

  public final String getBody() {
    return this.body;
  }

  public final com.google.android.gms.ads.formats.NativeAd.Image getIcon() {
    return this.icon;
  }

  public final double getStarRating() {
    return this.starRating;
  }

  public final String getCallToAction() {
    return this.callToAction;
  }

  public final String getStore() {
    return this.store;
  }

  public final String getPrice() {
    return this.price;
  }
}
