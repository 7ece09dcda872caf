package com.mopub.ads.api.pair;

/**
 * 广告展示参数
 */

public class AdPair {
  /**
   * 广告平台
   */
  public String first;
  /**
   * 广告位Id
   */
  public String second;

  public AdPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Example: new AdPair("a", "b") prints "(a,b)". Null fields print as "null".
   */
  @Override
  public String toString() {
    return "(" + first + "," + second + ")";
  }
}
