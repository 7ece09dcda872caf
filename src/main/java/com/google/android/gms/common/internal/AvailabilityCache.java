package com.google.android.gms.common.internal;

import android.content.Context;
import android.util.SparseIntArray;

/**
 * Caches one availability result per minimum APK version, so repeated checks for a version skip
 * the availability call.
 */
public class AvailabilityCache {
    private com.google.android.gms.common.PlayServicesAvailability availability;
    /**
     * Maps a minimum APK version to the availability result last stored for it.
     */
    private final SparseIntArray errorCodes;

    public AvailabilityCache() {
        this(com.google.android.gms.common.ApiAvailability.getInstance());
    }

    public AvailabilityCache(com.google.android.gms.common.PlayServicesAvailability availability) {
        this.errorCodes = new SparseIntArray();
        // A null availability throws here, before the field is assigned.
        Preconditions.checkNotNull(availability);
        this.availability = availability;
    }

    public int getClientAvailability(Context context, com.google.android.gms.common.api.ApiClient client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        // An API whose requiresAccount() is false gets 0 without touching the cache.
        if (!client.requiresAccount()) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        // -1 means not cached. The loop below leaves it at -1 unless a higher version has a cached
        // 0.
        int result = this.errorCodes.get(minApkVersion, -1);
        if (result != -1) {
            return result;
        }
        // A higher version already known to be fine means this lower one is fine too.
        for (int index = 0; index < this.errorCodes.size(); index++) {
            int knownVersion = this.errorCodes.keyAt(index);
            if (knownVersion > minApkVersion && this.errorCodes.get(knownVersion) == 0) {
                result = 0;
                break;
            }
        }
        // Example: with {12451000: 0} cached, a query for 12000000 returns 0 and stores it without
        // calling isGooglePlayServicesAvailable. A query for 13000000 does call it.
        if (result == -1) {
            result = this.availability.isGooglePlayServicesAvailable(context, minApkVersion);
        }
        // Non-zero results are cached too, and stay until flush() clears the cache.
        this.errorCodes.put(minApkVersion, result);
        return result;
    }

    public void flush() {
        this.errorCodes.clear();
    }
}
