// Stand-in for the Mobile Ads SDK's data channel failure (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public class DataChannelException extends Exception {
}
