package com.google.android.gms.common.O000000o;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Forwards permission and package queries to the held context and its PackageManager.
 */
public class O00000Oo {

    private final Context O000000o;

    public O00000Oo(Context context) {
        this.O000000o = context;
    }

    /**
     * Checks the current binder caller, or this process when no IPC call is being handled, and
     * returns a PackageManager permission result.
     */
    public int O000000o(String str) {
        return this.O000000o.checkCallingOrSelfPermission(str);
    }

    public int O000000o(String str, String str2) {
        return this.O000000o.getPackageManager().checkPermission(str, str2);
    }

    public ApplicationInfo O000000o(String str, int i) throws PackageManager.NameNotFoundException {
        return this.O000000o.getPackageManager().getApplicationInfo(str, i);
    }

    /**
     * A caller with this process's own uid gets the cached per-context answer. Other uids are
     * looked up by name only when PlatformVersion.isAtLeastO() holds. An unknown uid gives false.
     */
    public boolean O000000o() {
        String nameForUid;
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return O000000o_2.O000000o(this.O000000o);
        }
        if (!PlatformVersion.isAtLeastO() || (nameForUid = this.O000000o.getPackageManager().getNameForUid(Binder.getCallingUid())) == null) {
            return false;
        }
        return this.O000000o.getPackageManager().isInstantApp(nameForUid);
    }

    @TargetApi(19)
    public boolean O000000o(int i, String str) {
        // AppOpsManager.checkPackage throws SecurityException when the package does not belong to
        // the uid. That is reported as false, not rethrown.
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                ((AppOpsManager) this.O000000o.getSystemService("appops")).checkPackage(i, str);
                return true;
            } catch (SecurityException unused) {
                return false;
            }
        }
        // Fallback is a linear scan. A null package name or an unknown uid gives false.
        String[] packagesForUid = this.O000000o.getPackageManager().getPackagesForUid(i);
        if (str != null && packagesForUid != null) {
            for (String str2 : packagesForUid) {
                if (str.equals(str2)) {
                    return true;
                }
            }
        }
        return false;
    }

    public String[] O000000o(int i) {
        return this.O000000o.getPackageManager().getPackagesForUid(i);
    }

    public PackageInfo O00000Oo(String str, int i) throws PackageManager.NameNotFoundException {
        return this.O000000o.getPackageManager().getPackageInfo(str, i);
    }

    /**
     * Throws NameNotFoundException for an unknown package. The label is looked up with flags 0.
     */
    public CharSequence O00000Oo(String str) throws PackageManager.NameNotFoundException {
        return this.O000000o.getPackageManager().getApplicationLabel(this.O000000o.getPackageManager().getApplicationInfo(str, 0));
    }
}
