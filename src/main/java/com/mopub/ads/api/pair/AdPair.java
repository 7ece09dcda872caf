/*
 * One platform type and slot key to try, printed as "(type,key)" with null fields shown as null.
 */
package com.mopub.ads.api.pair;

/**
 * 广告展示参数
 */

public class AdPair {
  /**
   * 广告平台
   */
  public String adType;
  /**
   * 广告位Id
   */
  public String adKey;

  public AdPair(String adType, String adKey) {
    this.adType = adType;
    this.adKey = adKey;
  }

  @Override
  public String toString() {
    return "(" + adType + "," + adKey + ")";
  }
}
