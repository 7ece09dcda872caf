/*
 * Listener receiving an event's origin, name, parameter bundle and timestamp.
 */
package com.google.android.gms.measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
