/*
 * Wraps android.util.Base64 so that a null input gives null instead of reaching the codec. The
 * plain pair uses default flags. The URL-safe pair uses flag 10, which is URL_SAFE plus NO_WRAP,
 * giving '-' and '_' and no line breaks.
 */
package com.google.android.gms.common.util;

import android.util.Base64;

public final class Base64Utils {
    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, 0);
    }

    public static String encodeUrlSafe(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, 10);
    }

    /** Reads what encode writes. */
    public static byte[] decode(String encoded) {
        if (encoded == null) {
            return null;
        }
        return Base64.decode(encoded, 0);
    }

    /** Reads what encodeUrlSafe writes. */
    public static byte[] decodeUrlSafe(String encoded) {
        if (encoded == null) {
            return null;
        }
        return Base64.decode(encoded, 10);
    }
}
