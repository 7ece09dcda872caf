/*
 * True when bits and flag share a set bit, e.g. 6 and 2.
 */
package com.mopub.ads.util;

public class BitUtils {
  public static boolean hasFlag(int bits, int flag) {
    return (bits & flag) > 0;
  }
}
