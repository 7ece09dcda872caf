/*
 * Forwards measurement events named in a gmsg message: onGmsg reads the eventName and eventId
 * strings from the message map and passes them, with the context given at construction, to the
 * AdServices event forwarder, unless that forwarder reports itself unavailable for the context.
 */
package com.google.android.gms.ads.internal.gmsg;

import android.content.Context;

import com.google.android.gms.ads.internal.AdServices;
import com.google.android.gms.internal.ads.SdkClass;

import java.util.Map;

@SdkClass
public final class MeasurementEventGmsgHandler implements GmsgListener {
    private final Context O000000o;

    public MeasurementEventGmsgHandler(Context context) {
        this.O000000o = context;
    }

    @Override
    public final void onGmsg(Object object, Map map) {
        // When the forwarder is unavailable, the message is dropped without reading the map.
        if (!AdServices.getEventForwarder().isAvailable(this.O000000o)) {
            return;
        }

        // A missing key yields null, which is passed on unchanged.
        String eventName = (String) map.get("eventName");
        String eventId = (String) map.get("eventId");

        AdServices.getEventForwarder().forwardEvent(this.O000000o, eventName, eventId);
    }
}
