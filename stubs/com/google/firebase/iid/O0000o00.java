// Part of Firebase instance id (firebase-iid is not served): what Play services on this device offers for register requests.
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * How O000O0o0 reaches Play services: 1 when its REGISTER service resolves, 2 when only its
 * TOKEN_REQUEST receiver does, 0 when neither; and Play services' version code.
 */
final class O0000o00 {
    private final Context context;

    O0000o00(Context context) {
        this.context = context;
    }

    final int O000000o() {
        PackageManager packageManager = this.context.getPackageManager();
        if (!packageManager.queryIntentServices(new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms"), 0).isEmpty()) {
            return 1;
        }
        if (!packageManager.queryBroadcastReceivers(new Intent("com.google.iid.TOKEN_REQUEST").setPackage("com.google.android.gms"), 0).isEmpty()) {
            return 2;
        }
        return 0;
    }

    /** 0 when Play services is not installed. */
    final int O00000o() {
        try {
            return this.context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
