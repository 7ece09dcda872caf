/*
 * Callbacks for a client's connected event with hint bundle, and its suspended event with a cause.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected(Bundle connectionHint);
}
