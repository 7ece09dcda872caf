package com.google.android.gms.common.util;

import android.util.Base64;

public final class Base64Utils {
    /**
     * Flag 0 is Base64.DEFAULT: standard alphabet, padded, with line breaks. A null input gives
     * null.
     */
    public static String encodeBase64(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, 0);
    }

    public static String encodeBase64NoWrap(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Flag 10 is Base64.URL_SAFE | Base64.NO_WRAP.
        return Base64.encodeToString(bytes, 10);
    }
}
