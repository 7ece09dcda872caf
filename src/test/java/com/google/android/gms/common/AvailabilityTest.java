package com.google.android.gms.common;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * PlayServicesAvailability reads Play services' state off the installed packages; the served
 * wrappers answer the instant-app question and wrap the package manager.
 */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayServicesAvailability availability = PlayServicesAvailability.getInstance();

    @Test
    public void missingPresentAndTooOldPlayServices() {
        // With only the Play Store installed, services are missing, and an install resolves it.
        PlayServicesStandIn.installPlayStore(app);
        assertEquals(ConnectionResult.SERVICE_MISSING, availability.isGooglePlayServicesAvailable(app));
        assertEquals("SERVICE_MISSING", availability.getErrorString(ConnectionResult.SERVICE_MISSING));
        assertTrue(availability.isUserResolvableError(ConnectionResult.SERVICE_MISSING));
        Intent install = availability.getErrorResolutionIntent(app, ConnectionResult.SERVICE_MISSING, "boost");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The resolution intent opens the store page of the services package.
        assertTrue(install.getDataString(), install.getDataString().startsWith("market://details?id=com.google.android.gms"));
        // The store link carries gcore_<required version>-<tag>-<package>, here with the tag
        // "boost".
        assertTrue(install.getDataString(), install.getDataString().contains("gcore_" + PlayServicesAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE + "-boost-" + app.getPackageName()));
        assertNotNull(availability.getErrorResolutionPendingIntent(app, ConnectionResult.SERVICE_MISSING, 7));
        // SIGN_IN_REQUIRED yields no resolution intent here.
        assertNull(availability.getErrorResolutionIntent(app, ConnectionResult.SIGN_IN_REQUIRED, null));

        PlayServicesStandIn.install(app, 11000000);
        // 11000000 lies below the required version code, so an update is required.
        assertEquals(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, availability.isGooglePlayServicesAvailable(app));

        PlayServicesStandIn.install(app, PlayServicesAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // Exactly the required version code counts as success.
        assertEquals(ConnectionResult.SUCCESS, availability.isGooglePlayServicesAvailable(app));
        assertEquals(PlayServicesAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE, availability.getApkVersion(app));
    }

    @Test
    public void instantAppCheckAndPackageWrapper() throws Exception {
        assertFalse(com.google.android.gms.common.wrappers.InstantApps.isInstantApp(app));
        com.google.android.gms.common.wrappers.PackageManagerWrapper packages = com.google.android.gms.common.wrappers.Wrappers.packageManager(app);
        assertFalse(packages.isCallerInstantApp());
        assertEquals(app.getPackageName(), packages.getPackageInfo(app.getPackageName(), 0).packageName);
        // The wrapper reports the app's own grants, so INTERNET is granted and CAMERA is denied.
        assertEquals(PackageManager.PERMISSION_GRANTED, packages.checkPermission(Manifest.permission.INTERNET, app.getPackageName()));
        assertEquals(PackageManager.PERMISSION_DENIED, packages.checkPermission(Manifest.permission.CAMERA, app.getPackageName()));
        assertTrue(packages.uidHasPackageName(android.os.Process.myUid(), app.getPackageName()));
        // The app's uid does not own the services package name.
        assertFalse(packages.uidHasPackageName(android.os.Process.myUid(), "com.google.android.gms"));
    }
}
