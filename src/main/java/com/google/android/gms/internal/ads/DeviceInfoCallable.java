/*
 * Builds a device snapshot for one Context on a worker thread. It reuses the cached stable fields
 * when the entry is fresh and caching is enabled, then writes the result back to the cache.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.AdServices;

import java.util.concurrent.Callable;

final class DeviceInfoCallable implements Callable {
    private final Context context;
    private final DeviceInfoCache cache;

    DeviceInfoCallable(DeviceInfoCache deviceInfoCache, Context context) {
        this.cache = deviceInfoCache;
        this.context = context;
    }

    @Override
    public final Object call() {
        CacheEntry cacheEntry = (CacheEntry) this.cache.futureCache.get(this.context);
        DeviceInfoSnapshot deviceInfoSnapshot;
        // Reuse the cached snapshot only while it is fresh and caching is enabled
        if (cacheEntry == null || (cacheEntry.timestamp + ((Long) AdsFlagStore.getInstance().get(AdsFlags.DEVICE_INFO_CACHE_TTL)).longValue() < AdServices.getClock().currentTimeMillis()) || !((Boolean) AdsFlagStore.getInstance().get(AdsFlags.DEVICE_INFO_CACHE_ENABLED)).booleanValue()) {
            // Example: an entry made at 1000 with a TTL of 500 is stale at 1600, since 1500 <
            // 1600, so a full probe runs.
            deviceInfoSnapshot = new DeviceInfo(this.context).buildInfo();
        } else {
            deviceInfoSnapshot = new DeviceInfo(this.context, cacheEntry.info).buildInfo();
        }
        // Every call stores a new entry stamped with the current time, so calls spaced less than
        // the TTL apart keep reusing the stable fields indefinitely.
        this.cache.futureCache.put(this.context, new CacheEntry(this.cache, deviceInfoSnapshot));
        return deviceInfoSnapshot;
    }
}
