/*
 * Callback receiving an event's app id, origin, parameter bundle and timestamp.
 */
package com.google.android.gms.measurement;

import android.os.Bundle;

public interface EventCallback
{
	void onEvent(String appId, String origin, Bundle params, long timestamp);
}
