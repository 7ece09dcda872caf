/*
 * Pairs a DeviceInfoSnapshot with the clock time at creation, so DeviceInfoCallable can check the
 * snapshot's age against a TTL.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.AdServices;

final class CacheEntry {
    public final long timestamp = AdServices.getClock().currentTimeMillis();
    public final DeviceInfoSnapshot info;

    public CacheEntry(DeviceInfoCache deviceInfoCache, DeviceInfoSnapshot deviceInfoSnapshot) {
        this.info = deviceInfoSnapshot;
    }
}
