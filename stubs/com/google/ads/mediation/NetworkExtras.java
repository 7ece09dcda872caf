// Stand-in for the Mobile Ads SDK's network extras interface (the SDK, an ad service, is not rebuilt).
package com.google.ads.mediation;

public interface NetworkExtras {
}
