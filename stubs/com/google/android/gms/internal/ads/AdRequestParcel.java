// Stand-in for the Mobile Ads SDK's ad request params (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class AdRequestParcel {
    /** The request's extras. */
    public Bundle extras;
    /** The extras for each mediation adapter, by its class name. */
    public Bundle mediationExtras;
    /** The search ad's query. */
    public SearchAdRequest searchAdRequest;
}
