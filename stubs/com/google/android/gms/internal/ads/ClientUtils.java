// Stand-in for AdMob's device helper (AdMob, an ad service, is not rebuilt): the id by which a request names
// this device as a test device, here its Android id; pixels to dp; whether the device is an emulator.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class ClientUtils {
    /**
     * Returns the raw Android id, while AdMob expects its MD5 hash.
     */
    public static String testDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Screen pixels in dp. */
    public static int pixelsToDp(Context context, int pixels) {
        return Math.round(pixels / context.getResources().getDisplayMetrics().density);
    }

    /** Whether this device is an emulator, by its build. */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("robolectric");
    }
}
