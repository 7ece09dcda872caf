package com.google.android.gms.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.internal.GmsIntents;
import com.google.android.gms.common.util.DeviceProperties;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class O0000OOo {
    private static final O0000OOo O000000o;
    public static final int O00000Oo_3;

    static {
        O00000Oo_3 = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        O000000o = new O0000OOo();
    }

    O0000OOo() {
    }

    public static O0000OOo O00000Oo() {
        return O000000o;
    }

    private static String O00000Oo(Context context, String callerTag) {
        StringBuilder tagBuilder = new StringBuilder();
        tagBuilder.append("gcore_").append(O00000Oo_3);
        tagBuilder.append("-");
        if (!TextUtils.isEmpty(callerTag)) {
            tagBuilder.append(callerTag);
        }
        tagBuilder.append("-");
        if (context != null) {
            tagBuilder.append(context.getPackageName());
        }
        tagBuilder.append("-");
        if (context != null) {
            try {
                tagBuilder.append(com.google.android.gms.common.O000000o.O00000o0.O00000Oo(context)
                        .O00000Oo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return tagBuilder.toString();
    }

    public int O000000o(Context context) {
        return O00000Oo(context, O00000Oo_3);
    }

    public PendingIntent O000000o(Context context, int errorCode, int requestCode) {
        return O000000o(context, errorCode, requestCode, null);
    }

    public PendingIntent O000000o(Context context, int errorCode, int requestCode, String callerTag) {
        Intent intent = O00000Oo(context, errorCode, callerTag);
        if (intent == null) {
            return null;
        }
        VdsAgent.onPendingIntentGetActivityShortBefore(context, requestCode, intent, 134217728);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, 134217728);
        VdsAgent.onPendingIntentGetActivityShortAfter(context, requestCode, intent, 134217728, pendingIntent);
        return pendingIntent;
    }

    public boolean O000000o(int errorCode) {
        return GooglePlayServicesUtilLight.isUserRecoverableError(errorCode);
    }

    public boolean O000000o(Context context, String packageName) {
        return GooglePlayServicesUtilLight.isUninstalledAppPossiblyUpdating(context, packageName);
    }

    public int O00000Oo(Context context) {
        return GooglePlayServicesUtilLight.getApkVersion(context);
    }

    public int O00000Oo(Context context, int requiredVersion) {
        int errorCode = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, requiredVersion);
        // Reported as 18 while Play services may still be updating
        if (GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, errorCode)) {
            return 18;
        }
        return errorCode;
    }

    public Intent O00000Oo(Context context, int errorCode, String callerTag) {
        switch (errorCode) {
            case 1:
            case 2:
                return (context == null || !DeviceProperties.isWearableWithoutPlayStore(context)) ? GmsIntents.createPlayStoreIntent("com.google.android.gms", O00000Oo(context, callerTag)) : GmsIntents.createAndroidWearUpdateIntent();
            case 3:
                return GmsIntents.createSettingsIntent("com.google.android.gms");
            default:
                return null;
        }
    }

    public String O00000Oo(int errorCode) {
        return GooglePlayServicesUtilLight.getErrorString(errorCode);
    }
}
