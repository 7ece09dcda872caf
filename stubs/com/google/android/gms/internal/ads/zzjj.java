// Stand-in for the Mobile Ads SDK's ad request params (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class zzjj {
    /** The request's extras. */
    public Bundle O00000o0_3;
    /** The extras for each mediation adapter, by its class name. */
    public Bundle O0000o00;
    /** The search ad's query. */
    public SearchAdRequest O0000Oo;
}
