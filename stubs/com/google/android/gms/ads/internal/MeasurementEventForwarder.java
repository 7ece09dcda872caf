// Stand-in for the Mobile Ads SDK's link to the app's measurement (the SDK, an ad service, is not rebuilt): hands an
// ad's events to Firebase Analytics, when the app has it.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class MeasurementEventForwarder {
    public boolean isAvailable(Context context) {
        try {
            Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public void forwardEvent(Context context, String eventName, String eventId) {
        Bundle params = new Bundle();
        params.putString("event_id", eventId);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
    }
}
