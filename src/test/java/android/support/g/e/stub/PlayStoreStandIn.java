package android.support.g.e.stub;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import org.robolectric.shadows.ShadowPackageManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Puts a Play Store into Robolectric's device whose install referrer service (PlayReferrerService)
 * answers the given referrer for the app, so InstallReferrerClient finds, binds and reads it.
 */
public class PlayStoreStandIn {
    /**
     * The component the referrer client binds to; package and class must both match for the bind
     * to resolve.
     */
    public static final ComponentName REFERRER_SERVICE = new ComponentName(
            "com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");

    public static PlayReferrerService install(Application app, String referrer) {
        PlayReferrerService service = new PlayReferrerService();
        // Keyed by the app's package name, so the referrer is answered for this app.
        service.putReferrer(app.getPackageName(), referrer);
        PackageInfo store = new PackageInfo();
        store.packageName = REFERRER_SERVICE.getPackageName();
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        // Installed so the client finds the store's package before binding.
        packageManager.installPackage(store);
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = REFERRER_SERVICE.getPackageName();
        resolveInfo.serviceInfo.name = REFERRER_SERVICE.getClassName();
        // The bind intent must resolve to the component for the client to see the service.
        packageManager.addResolveInfoForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(REFERRER_SERVICE), resolveInfo);
        shadowOf(app).setComponentNameAndServiceForBindService(REFERRER_SERVICE, service);
        return service;
    }
}
