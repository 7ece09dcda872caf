package com.flurry.sdk;

import android.content.Context;
import android.location.LocationListener;
import android.util.Log;

/**
 * Holds the location listener of the agent, if one was registered, and removes it on release().
 */
public final class LocationManager {
    private static final String TAG = "LocationManager";
    private static LocationManager instance;
    /**
     * Only read and cleared under this instance's lock.
     */
    private LocationListener listener;

    private LocationManager() {
    }

    public static synchronized LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    /**
     * With no listener held it returns at once, so it can be called repeatedly.
     */
    public final synchronized void release() {
        if (this.listener == null) {
            return;
        }
        android.location.LocationManager locationManager = (android.location.LocationManager)
            FlurryCore.getInstance().appContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(this.listener);
        }
        // Cleared even when the system service is missing, so a later call returns at once.
        this.listener = null;
        FlurryLogger.logWithLevel(Log.DEBUG, TAG, "Location updates released");
    }
}
