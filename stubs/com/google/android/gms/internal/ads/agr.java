// Stand-in for the Mobile Ads SDK's settings (the SDK, an ad service, is not rebuilt): the flag store, a flag's
// override (from ajx.O000000o(Context)) or its default, and the client utilities.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class agr {
    private static final agr store = new agr();
    private static final ClientUtils clientUtils = new ClientUtils();
    final Map<String, Object> overrides = new ConcurrentHashMap<>();

    public static agr O00000oo() {
        return store;
    }

    public static ClientUtils O000000o() {
        return clientUtils;
    }

    public Object O000000o(ajn flag) {
        Object value = overrides.get(flag.key);
        if (value == null) {
            return flag.defaultValue;
        }
        // Preferences keep whole numbers as int or long; the flag's default tells which it is.
        return flag.defaultValue instanceof Long ? Long.valueOf(((Number) value).longValue()) : value;
    }
}
