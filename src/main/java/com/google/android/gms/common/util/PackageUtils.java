/*
 * Looks up package details through the package manager wrapper and turns a missing package into a
 * fallback value instead of an exception. getPackageInfo gives null, the metadata version lookup
 * gives -1, and the stopped check gives false.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.common.wrappers.Wrappers;

public class PackageUtils {
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            // GET_META_DATA is requested so that applicationInfo.metaData is filled in for
            // getMetaDataVersion to read.
            PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return packageInfo;
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            return null;
        }
    }

    public static int getVersionCode(Context context, String packageName) {
        return PackageUtils.getMetaDataVersion(PackageUtils.getPackageInfo(context, packageName));
    }

    /**
     * A null packageInfo, applicationInfo or metaData, or a missing key, gives -1.
     */
    public static int getMetaDataVersion(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return -1;
        }
        if (packageInfo.applicationInfo == null) {
            return -1;
        }
        Bundle bundle = packageInfo.applicationInfo.metaData;
        if (bundle == null) {
            return -1;
        }
        return bundle.getInt("com.google.android.gms.version", -1);
    }

    public static boolean isPackageStopped(Context context, String packageName) {
        "com.google.android.gms".equals(packageName);
        int flags;
        try {
            // Passing 0 asks for no extra data; only the flags field is read.
            flags = Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags;
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            return false;
        }
        // 0x200000 is ApplicationInfo.FLAG_STOPPED
        if ((flags & ApplicationInfo.FLAG_STOPPED) != 0) return true;
        return false;
    }

    public static boolean isUnsupported() {
        return false;
    }
}
