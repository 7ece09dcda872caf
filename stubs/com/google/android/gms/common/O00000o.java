// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.content.Context;

/**
 * The availability checker GoogleApiManager and the API clients use: O0000OOo's checks, and the
 * resolution of a failed connection, which the served GoogleApiAvailability posts as a
 * notification.
 */
public class O00000o extends O0000OOo {
    private static final O00000o O000000o = new O00000o();

    O00000o() {
    }

    public static O00000o O000000o() {
        return O000000o;
    }

    /**
     * False when the error has no resolution; true once its resolution has been posted.
     */
    public boolean O000000o(Context context, ConnectionResult connectionResult, int requestCode) {
        PendingIntent resolution = connectionResult.hasResolution() ? connectionResult.getResolution() : O000000o(context, connectionResult.getErrorCode(), 0);
        if (resolution == null) {
            return false;
        }
        GoogleApiAvailability.getInstance().showErrorNotification(context, connectionResult);
        return true;
    }
}
