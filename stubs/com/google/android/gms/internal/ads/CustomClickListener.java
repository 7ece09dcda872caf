// Stand-in for the Mobile Ads SDK's custom template ad click listener (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public interface CustomClickListener {
}
