/*
 * Single-method callback that receives a ConnectionResult as a connection attempt advances.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionProgressListener {
    void onConnectionProgress(ConnectionResult result);
}
