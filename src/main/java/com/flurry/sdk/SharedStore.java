/*
 * Lazily created singleton exposing a static HashMap cache only through copies.
 */
package com.flurry.sdk;

import java.util.HashMap;

public class SharedStore {
    private static final String TAG = "SharedStore";

    private static SharedStore instance;
    private static final HashMap cache = new HashMap();

    public final synchronized HashMap getCache() {
        synchronized (cache) {
            // Returns a shallow copy taken under the cache lock, so callers can iterate over it or
            // change it without touching the shared map.
            return new HashMap(cache);
        }
    }

    public static synchronized SharedStore getInstance() {
        if (null == instance) {
            instance = new SharedStore();
        }
        return instance;
    }
}
