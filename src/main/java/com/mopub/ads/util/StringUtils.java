/*
 * True for a null or zero-length string; whitespace alone is not empty.
 */
package com.mopub.ads.util;

public class StringUtils {
  public static boolean isNullOrEmpty(String p) {
    return p == null || p.isEmpty();
  }

}
