// Stand-in for the Mobile Ads SDK's settings (the SDK, an ad service, is not rebuilt): the flag store, a flag's
// override (from AdsFlags.loadOverrides(Context)) or its default, and the client utilities.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsFlagStore {
    private static final AdsFlagStore store = new AdsFlagStore();
    private static final ClientUtils clientUtils = new ClientUtils();
    final Map<String, Object> overrides = new ConcurrentHashMap<>();

    public static AdsFlagStore getInstance() {
        return store;
    }

    public static ClientUtils getClientUtils() {
        return clientUtils;
    }

    public Object get(AdsFlag flag) {
        Object value = overrides.get(flag.key);
        if (value == null) {
            return flag.defaultValue;
        }
        // Preferences keep whole numbers as int or long; the flag's default tells which it is.
        return flag.defaultValue instanceof Long ? Long.valueOf(((Number) value).longValue()) : value;
    }
}
