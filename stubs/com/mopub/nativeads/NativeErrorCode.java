// Stand-in for MoPub's native error codes (MoPub's ad service is not rebuilt).
package com.mopub.nativeads;

public enum NativeErrorCode {
    /**
     * The only code in this stub; MoPub's enum has many more.
     */
    INVALID_REQUEST_URL
}
