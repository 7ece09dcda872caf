package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.O0o00;

import java.util.List;
import java.util.Map;

/**
 * Stands alone rather than extending O0000Oo0. It declares its own empty, overridable View hooks
 * and keeps its own Bundle.
 */
@O0o00
public class O000O00o {
  private String O000000o;
  private List    O00000Oo;
  private com.google.android.gms.ads.formats.NativeAd.Image O00000o;
  private String O00000o0;
  private String O00000oO;
  private String O00000oo;
  private Double O0000O0o;
  private String O0000OOo_2;
  private com.google.android.gms.ads.VideoController O0000Oo;
  private String O0000Oo0;
  private boolean O0000OoO;
  private View    O0000Ooo;
  private boolean O0000o;
  private Object  O0000o0;
  private View    O0000o00;
  private boolean O0000o0o;
  private Bundle  O0000o0O = new Bundle();

  public final String O000000o() {
    return this.O000000o;
  }

  public void O000000o(View view) {
  }

  public void O000000o(View view, Map map, Map map2) {
  }

  /**
   * The O000000o setters differ only by parameter type. A bare null argument matches several of
   * them and fails to compile, so it needs a cast to pick one overload.
   */
  public final void O000000o(com.google.android.gms.ads.VideoController value) {
    this.O0000Oo = value;
  }

  public final void O000000o(com.google.android.gms.ads.formats.NativeAd.Image value) {
    this.O00000o = value;
  }

  /**
   * Takes a boxed Double, so null is accepted and handed back unchanged by O0000O0o. Unboxing that
   * result without a null check throws NullPointerException.
   */
  public final void O000000o(Double d) {
    this.O0000O0o = d;
  }

  /**
   * Stored as Object with no type check, so callers must cast what O0000o0 returns.
   */
  public final void O000000o(Object obj) {
    this.O0000o0 = obj;
  }

  public final void O000000o(String str) {
    this.O000000o = str;
  }

  public final void O000000o(List list) {
    this.O00000Oo = list;
  }

  public final void O000000o(boolean value) {
    this.O0000o0o = value;
  }

  public final List O00000Oo() {
    return this.O00000Oo;
  }

  public void O00000Oo(View view) {
  }

  public final void O00000Oo(String str) {
    this.O00000o0 = str;
  }

  public final void O00000Oo(boolean value) {
    this.O0000o = value;
  }

  public final com.google.android.gms.ads.formats.NativeAd.Image O00000o() {
    return this.O00000o;
  }

  public final void O00000o(String str) {
    this.O00000oo = str;
  }

  public final String O00000o0() {
    return this.O00000o0;
  }

  public final void O00000o0(String str) {
    this.O00000oO = str;
  }

  public final String O00000oO() {
    return this.O00000oO;
  }

  public final void O00000oO(String str) {
    this.O0000OOo_2 = str;
  }

  public final String O00000oo() {
    return this.O00000oo;
  }

  public final void O00000oo(String str) {
    this.O0000Oo0 = str;
  }

  public final Double O0000O0o() {
    return this.O0000O0o;
  }

  public final String O0000OOo() {
    return this.O0000OOo_2;
  }

  public final com.google.android.gms.ads.VideoController O0000Oo() {
    return this.O0000Oo;
  }

  public final String O0000Oo0() {
    return this.O0000Oo0;
  }

  public boolean O0000OoO() {
    return this.O0000OoO;
  }

  public View O0000Ooo() {
    return this.O0000Ooo;
  }

  public final boolean O0000o() {
    return this.O0000o;
  }

  public final Object O0000o0() {
    return this.O0000o0;
  }

  public final View O0000o00() {
    return this.O0000o00;
  }

  /**
   * Returns the single Bundle made at construction, so edits by any caller are visible to all
   * callers.
   */
  public final Bundle O0000o0O() {
    return this.O0000o0O;
  }

  public final boolean O0000o0o() {
    return this.O0000o0o;
  }

  public void O0000oO0() {
  }
}
