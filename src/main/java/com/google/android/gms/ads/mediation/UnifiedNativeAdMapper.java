package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.O0o00;

import java.util.List;
import java.util.Map;

/**
 * Stands alone rather than extending NativeAdMapper. It declares its own empty, overridable View hooks
 * and keeps its own Bundle.
 */
@O0o00
public class UnifiedNativeAdMapper {
  private String headline;
  private List    images;
  private com.google.android.gms.ads.formats.NativeAd.Image icon;
  private String body;
  private String callToAction;
  private String advertiser;
  private Double starRating;
  private String store;
  private com.google.android.gms.ads.VideoController videoController;
  private String price;
  private boolean hasVideoContent;
  private View    mediaView;
  private boolean overrideClickHandling;
  private Object  O0000o0;
  private View    adChoicesContent;
  private boolean overrideImpressionRecording;
  private Bundle  extras = new Bundle();

  public final String getHeadline() {
    return this.headline;
  }

  public void O000000o(View view) {
  }

  public void O000000o(View view, Map map, Map map2) {
  }

  /**
   * The O000000o setters differ only by parameter type. A bare null argument matches several of
   * them and fails to compile, so it needs a cast to pick one overload.
   */
  public final void setVideoController(com.google.android.gms.ads.VideoController value) {
    this.videoController = value;
  }

  public final void setIcon(com.google.android.gms.ads.formats.NativeAd.Image value) {
    this.icon = value;
  }

  /**
   * Takes a boxed Double, so null is accepted and handed back unchanged by getStarRating. Unboxing that
   * result without a null check throws NullPointerException.
   */
  public final void setStarRating(Double d) {
    this.starRating = d;
  }

  /**
   * Stored as Object with no type check, so callers must cast what O0000o0 returns.
   */
  public final void O000000o(Object obj) {
    this.O0000o0 = obj;
  }

  public final void setHeadline(String str) {
    this.headline = str;
  }

  public final void setImages(List list) {
    this.images = list;
  }

  public final void setOverrideImpressionRecording(boolean value) {
    this.overrideImpressionRecording = value;
  }

  public final List getImages() {
    return this.images;
  }

  public void O00000Oo(View view) {
  }

  public final void setBody(String str) {
    this.body = str;
  }

  public final void setOverrideClickHandling(boolean value) {
    this.overrideClickHandling = value;
  }

  public final com.google.android.gms.ads.formats.NativeAd.Image getIcon() {
    return this.icon;
  }

  public final void setAdvertiser(String str) {
    this.advertiser = str;
  }

  public final String getBody() {
    return this.body;
  }

  public final void setCallToAction(String str) {
    this.callToAction = str;
  }

  public final String getCallToAction() {
    return this.callToAction;
  }

  public final void setStore(String str) {
    this.store = str;
  }

  public final String getAdvertiser() {
    return this.advertiser;
  }

  public final void setPrice(String str) {
    this.price = str;
  }

  public final Double getStarRating() {
    return this.starRating;
  }

  public final String getStore() {
    return this.store;
  }

  public final com.google.android.gms.ads.VideoController getVideoController() {
    return this.videoController;
  }

  public final String getPrice() {
    return this.price;
  }

  public boolean hasVideoContent() {
    return this.hasVideoContent;
  }

  public View getMediaView() {
    return this.mediaView;
  }

  public final boolean getOverrideClickHandling() {
    return this.overrideClickHandling;
  }

  public final Object O0000o0() {
    return this.O0000o0;
  }

  public final View getAdChoicesContent() {
    return this.adChoicesContent;
  }

  /**
   * Returns the single Bundle made at construction, so edits by any caller are visible to all
   * callers.
   */
  public final Bundle getExtras() {
    return this.extras;
  }

  public final boolean getOverrideImpressionRecording() {
    return this.overrideImpressionRecording;
  }

  public void O0000oO0() {
  }
}
