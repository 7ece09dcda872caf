// Stand-in for AdMob's device helper (AdMob, an ad service, is not rebuilt): the id by which a request names
// this device as a test device, here its Android id.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.provider.Settings;

public class cg {
    public static String O000000o(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
