/*
 * Checks whether any of four listed app packages is installed, stopping at the first one found,
 * and compares two strings.
 */
package com.mopub.ads.util;

import android.content.Context;

public class SocialAppChecker {

  public static boolean isFacebookInstalled(Context context) {
    // Each check goes through PackageChecker, so a failed lookup counts as absent.
    return PackageChecker.isPackageInstalled(context, "com.facebook.katana")
        || PackageChecker.isPackageInstalled(context, "com.facebook.lite")
        || PackageChecker.isPackageInstalled(context, "com.instagram.android")
        || PackageChecker.isPackageInstalled(context, "com.facebook.orca");
  }

  /**
   * value must be non-null, or equals throws.
   */
  public static boolean isEqual(String value, String other) {
    // A null other simply gives false.
    if (value.equals(other)) {
      return true;
    }
    return false;
  }
}
