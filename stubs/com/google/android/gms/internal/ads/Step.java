// Stand-in for the Mobile Ads SDK's future step (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface Step {
    Object apply(Object value) throws Exception;
}
