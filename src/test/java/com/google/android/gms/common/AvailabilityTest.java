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
 * O0000OOo reads Play services' state off the installed packages; O000000o answers the instant-app
 * question and wraps the package manager.
 */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final O0000OOo availability = O0000OOo.O00000Oo();

    @Test
    public void missingPresentAndTooOldPlayServices() {
        PlayServicesStandIn.installPlayStore(app);
        assertEquals(ConnectionResult.SERVICE_MISSING, availability.O000000o(app));
        assertEquals("SERVICE_MISSING", availability.O00000Oo(ConnectionResult.SERVICE_MISSING));
        assertTrue(availability.O000000o(ConnectionResult.SERVICE_MISSING));
        Intent install = availability.O00000Oo(app, ConnectionResult.SERVICE_MISSING, "boost");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getDataString(), install.getDataString().startsWith("market://details?id=com.google.android.gms"));
        assertTrue(install.getDataString(), install.getDataString().contains("gcore_" + O0000OOo.O00000Oo_3 + "-boost-" + app.getPackageName()));
        assertNotNull(availability.O000000o(app, ConnectionResult.SERVICE_MISSING, 7));
        assertNull(availability.O00000Oo(app, ConnectionResult.SIGN_IN_REQUIRED, null));

        PlayServicesStandIn.install(app, 11000000);
        assertEquals(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, availability.O000000o(app));

        PlayServicesStandIn.install(app, O0000OOo.O00000Oo_3);
        assertEquals(ConnectionResult.SUCCESS, availability.O000000o(app));
        assertEquals(O0000OOo.O00000Oo_3, availability.O00000Oo(app));
    }

    @Test
    public void instantAppCheckAndPackageWrapper() throws Exception {
        assertFalse(com.google.android.gms.common.O000000o.O000000o_2.O000000o(app));
        com.google.android.gms.common.O000000o.O00000Oo packages = com.google.android.gms.common.O000000o.O00000o0.O00000Oo(app);
        assertFalse(packages.O000000o());
        assertEquals(app.getPackageName(), packages.O00000Oo(app.getPackageName(), 0).packageName);
        assertEquals(PackageManager.PERMISSION_GRANTED, packages.O000000o(Manifest.permission.INTERNET, app.getPackageName()));
        assertEquals(PackageManager.PERMISSION_DENIED, packages.O000000o(Manifest.permission.CAMERA, app.getPackageName()));
        assertTrue(packages.O000000o(android.os.Process.myUid(), app.getPackageName()));
        assertFalse(packages.O000000o(android.os.Process.myUid(), "com.google.android.gms"));
    }
}
