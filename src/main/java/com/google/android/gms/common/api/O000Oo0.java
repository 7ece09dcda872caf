package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

/**
 * Receives a ConnectionResult. O000OOOo passes the same object for this and O000OOo.
 */
public interface O000Oo0 {
    void onConnectionFailed(ConnectionResult connectionResult);
}
