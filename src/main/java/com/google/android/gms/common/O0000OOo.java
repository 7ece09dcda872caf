package com.google.android.gms.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.internal.O000o;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class O0000OOo {
    private static final O0000OOo O000000o;
    public static final int O00000Oo_3;

    static {
        O00000Oo_3 = O00oOooO.GOOGLE_PLAY_SERVICES_VERSION_CODE;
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
        return O00oOooO.isUserRecoverableError(errorCode);
    }

    public boolean O000000o(Context context, String packageName) {
        return O00oOooO.isUninstalledAppPossiblyUpdating(context, packageName);
    }

    public int O00000Oo(Context context) {
        return O00oOooO.getApkVersion(context);
    }

    public int O00000Oo(Context context, int requiredVersion) {
        int errorCode = O00oOooO.isGooglePlayServicesAvailable(context, requiredVersion);
        // Reported as 18 while Play services may still be updating
        if (O00oOooO.isPlayServicesPossiblyUpdating(context, errorCode)) {
            return 18;
        }
        return errorCode;
    }

    public Intent O00000Oo(Context context, int errorCode, String callerTag) {
        switch (errorCode) {
            case 1:
            case 2:
                return (context == null || !com.google.android.gms.common.util.O0000o00.O00000Oo(context)) ? O000o.O000000o("com.google.android.gms", O00000Oo(context, callerTag)) : O000o.O000000o();
            case 3:
                return O000o.O000000o("com.google.android.gms");
            default:
                return null;
        }
    }

    public String O00000Oo(int errorCode) {
        return O00oOooO.getErrorString(errorCode);
    }
}
