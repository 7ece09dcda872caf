/*
 * Callbacks for a connection being made, with a Bundle, or suspended.
 */
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface ConnectionListener {
    void onConnectionSuspended(int cause);

    void onConnected(Bundle bundle);
}
