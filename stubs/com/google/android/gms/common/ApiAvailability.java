// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.content.Context;

/**
 * The availability checker GoogleApiManager and the API clients use: PlayServicesAvailability's checks, and the
 * resolution of a failed connection, which the served GoogleApiAvailability posts as a
 * notification.
 */
public class ApiAvailability extends PlayServicesAvailability {
    private static final ApiAvailability instance = new ApiAvailability();

    ApiAvailability() {
    }

    public static ApiAvailability getInstance() {
        return instance;
    }

    /**
     * False when the error has no resolution; true once its resolution has been posted.
     */
    public boolean showErrorNotification(Context context, ConnectionResult connectionResult, int requestCode) {
        PendingIntent resolution = connectionResult.hasResolution() ? connectionResult.getResolution() : getErrorResolutionPendingIntent(context, connectionResult.getErrorCode(), 0);
        if (resolution == null) {
            return false;
        }
        GoogleApiAvailability.getInstance().showErrorNotification(context, connectionResult);
        return true;
    }
}
