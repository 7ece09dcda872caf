// Stand-in for AdMob's native mediation adapter interface (AdMob, an ad service, is not rebuilt): an ad network's
// adapter asked for a native ad answers through the listener.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public interface MediationNativeAdapter extends MediationAdapter {
    void requestNativeAd(Context context, MediationNativeListener listener, Bundle serverParameters, NativeMediationAdRequest request, Bundle extras);
}
