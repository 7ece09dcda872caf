// Stand-in for the Mobile Ads SDK's hardware check (the SDK, an ad service, is not rebuilt): whether the app's windows
// are hardware accelerated.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class HardwareSupport {
    public static boolean isAvailable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_HARDWARE_ACCELERATED) != 0;
    }
}
