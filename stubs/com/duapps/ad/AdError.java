// Stand-in for the DU ad SDK's error (DU, an ad service, is not rebuilt).
package com.duapps.ad;

public class AdError {
    private final int errorCode;

    public AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
