package com.google.android.gms.ads.mediation;

import java.util.List;

/**
 * Value holder like NativeAppInstallAdMapper but without the double field. Setters keep the List reference as
 * passed, without copying.
 */
public class NativeContentAdMapper extends NativeAdMapper {
  private String headline;
  private List images;
  private String body;
  private com.google.android.gms.ads.formats.NativeAd.Image logo;
  private String advertiser;
  private String callToAction;

  public final void setLogo(com.google.android.gms.ads.formats.NativeAd.Image value) {
    this.logo = value;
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

  public final void setAdvertiser(String str) {
    this.advertiser = str;
  }

  public final void setCallToAction(String str) {
    this.callToAction = str;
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

  public final com.google.android.gms.ads.formats.NativeAd.Image getLogo() {
    return this.logo;
  }

  public final String getAdvertiser() {
    return this.advertiser;
  }

  public final String getCallToAction() {
    return this.callToAction;
  }
}
