/*
 * Global static ad settings; debugEnabled switches all Logger output and the debug logging in the
 * loaders on or off.
 */
package com.mopub.ads.api;

public class AdConfig {
  public static String defaultTag = "advertisement";

  /**
   * 是否是调试模式
   */
  public static boolean debugEnabled;
}
