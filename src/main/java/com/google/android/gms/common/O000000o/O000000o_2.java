package com.google.android.gms.common.O000000o;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Answers whether this app runs as an instant app, and caches the answer per application context.
 */
public class O000000o_2 {

    private static Context O000000o;

    private static Boolean O00000Oo;

    /**
     * When PlatformVersion.isAtLeastO() holds, PackageManager.isInstantApp() decides. Otherwise the answer
     * is whether the InstantAppsRuntime class can be loaded.
     */
    public static synchronized boolean O000000o(Context context) {
        boolean booleanValue;
        synchronized (O000000o_2.class) {
            Context applicationContext = context.getApplicationContext();
            // The result is cached for as long as the same application context is passed in
            if (O000000o != null && O00000Oo != null && O000000o == applicationContext) {
                return O00000Oo.booleanValue();
            }
            // Cleared first so that if the lookup below throws, the next call recomputes rather
            // than reusing an answer for another context.
            O00000Oo = null;
            if (PlatformVersion.isAtLeastO()) {
                O00000Oo = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                try {
                    // Only the class's presence matters, and it is never instantiated.
                    // ClassNotFoundException means not an instant app.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    O00000Oo = true;
                } catch (ClassNotFoundException unused) {
                    O00000Oo = false;
                }
            }
            // Set only after the answer exists, so the check at the top never sees a context
            // without its answer.
            O000000o = applicationContext;
            booleanValue = O00000Oo.booleanValue();
        }
        return booleanValue;
    }
}
