// Stand-in for the Mobile Ads SDK's ad load failure (the SDK, an ad service, is not rebuilt): its message and error code.
package com.google.android.gms.internal.ads;

public class AdException extends Exception {
    public final int errorCode;

    public AdException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
