// Stand-in for the Mobile Ads SDK's app install ad listener (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface AppInstallAdListener {
    void onAppInstallAdLoaded(AppInstallAdImpl ad);
}
