package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.AdEventFiller;
import com.google.android.gms.internal.ads.AdLogEvent;
import com.google.android.gms.internal.ads.AdResponse;

final class O00OoOO0 implements AdEventFiller {
    private final AdResponse response;

    /**
     * The first argument is not kept; only response is used.
     */
    O00OoOO0(ClickDetector detector, AdResponse response) {
        this.response = response;
    }

    @Override
    public final void fill(AdLogEvent event) {
        // Copies the response request's current requestId into each event.
        event.requestId = this.response.request.requestId;
    }
}
