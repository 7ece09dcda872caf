/*
 * Reports whether a package is installed by asking the PackageManager for its info.
 */
package com.mopub.ads.util;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageChecker {
  public static boolean isPackageInstalled(Context context, String packageName) {
    boolean installed;
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
      installed = info != null;
    } catch (Exception exception) {
      // Any exception, including a not-found lookup, counts as not installed.
      return false;
    }
    return installed;
  }
}
