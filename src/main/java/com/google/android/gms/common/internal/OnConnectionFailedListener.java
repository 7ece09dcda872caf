/*
 * Callback that receives the ConnectionResult of a failed connection attempt.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
