package com.google.android.gms.common;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.stub.PlayServices;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import org.robolectric.shadows.ShadowPackageManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Puts Play services into Robolectric's device: the com.google.android.gms and Play Store packages,
 * signed with the first certificate the served library's signature check accepts, and the PlayServices stand-in bound for
 * its sign-in and register actions.
 */
public final class PlayServicesStandIn {
    public static final ComponentName SERVICE = new ComponentName("com.google.android.gms", PlayServices.class.getName());

    private PlayServicesStandIn() {
    }

    /**
     * Drops the clients' process-wide singletons, which keep the Application of the test that
     * made them.
     */
    public static void forgetClients() throws Exception {
        for (Class<?> holder : new Class<?>[]{com.google.android.gms.common.internal.ConnectionManager.class,
                com.google.android.gms.common.api.internal.GoogleApiManager.class}) {
            // Each holder class must declare a static field named exactly "instance", or
            // getDeclaredField throws NoSuchFieldException and setUp fails.
            Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            // For a static field the target object is ignored, so null is passed; the value null
            // empties the singleton.
            instance.set(null, null);
        }
    }

    public static PlayServices install(Application app, int versionCode) {
        ShadowPackageManager packageManager = installPlayStore(app);
        // Play services gets the same certificate as the Play Store, so both packages pass the
        // same signature check.
        packageManager.installPackage(signed("com.google.android.gms", versionCode, google()));
        // One service object serves both actions, so all requests land in the single requests log
        // that the tests read.
        PlayServices service = Robolectric.setupService(PlayServices.class);
        for (String action : new String[]{PlayServices.SIGN_IN_ACTION, PlayServices.REGISTER_ACTION}) {
            Intent intent = new Intent(action).setPackage(SERVICE.getPackageName());
            // Binding to this intent hands back the service's own binder, and no real bind takes
            // place.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, SERVICE, service.onBind(intent));
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.serviceInfo = new ServiceInfo();
            resolveInfo.serviceInfo.packageName = SERVICE.getPackageName();
            resolveInfo.serviceInfo.name = SERVICE.getClassName();
            // The resolve info lets a package manager query for the intent find the service by
            // package and class, in addition to the binding above.
            packageManager.addResolveInfoForIntent(intent, resolveInfo);
        }
        return service;
    }

    /** The Play Store alone: the device Play services can be installed from. */
    public static ShadowPackageManager installPlayStore(Application app) {
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.installPackage(signed("com.android.vending", 80837300, google()));
        return packageManager;
    }

    private static byte[] google() {
        // Only index 0 is read, so zzd.zzbg must hold at least one entry or this throws
        // ArrayIndexOutOfBoundsException.
        return (byte[]) ObjectWrapper.unwrap(zzd.zzbg[0].getBytesWrapped());
    }

    private static PackageInfo signed(String packageName, int versionCode, byte[] signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        // The package is signed with exactly one certificate.
        info.signatures = new Signature[]{new Signature(signature)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        return info;
    }
}
