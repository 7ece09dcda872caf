package com.calnebex.volume_booster.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfo {

    /**
     * The manifest's versionName, or "" when the package lookup fails.
     */
    public static String getVersionName(Context context) {
        try {
            // versionName can itself be null when the manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
