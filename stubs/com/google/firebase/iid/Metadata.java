// Part of Firebase instance id (firebase-iid is not served): what Play services on this device offers for register requests.
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * How InstanceIdRpc reaches Play services: 1 when its REGISTER service resolves, 2 when only its
 * TOKEN_REQUEST receiver does, 0 when neither; and Play services' version code.
 */
final class Metadata {
    private final Context context;

    Metadata(Context context) {
        this.context = context;
    }

    final int getIidImplementation() {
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
    final int getGmsVersionCode() {
        try {
            return this.context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
