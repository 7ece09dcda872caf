// Stand-in for AdMob's native ad image (AdMob, an ad service, is not rebuilt).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class O00000o0 {
    public abstract Drawable O000000o();
}
