package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

/**
 * Receives a ConnectionResult. O000OOOo passes the same object for this and ConnectionListener.
 */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
