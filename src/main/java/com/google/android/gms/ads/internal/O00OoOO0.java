package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.AdEventFiller;
import com.google.android.gms.internal.ads.AdLogEvent;
import com.google.android.gms.internal.ads.AdResponse;

final class O00OoOO0 implements AdEventFiller {
    private final AdResponse O000000o;

    /**
     * The first argument is not kept; only eventSink is used.
     */
    O00OoOO0(ClickDetector detector, AdResponse eventSink) {
        this.O000000o = eventSink;
    }

    @Override
    public final void fill(AdLogEvent event) {
        // Copies the sink's current O0000oo0 into each event.
        event.requestId = this.O000000o.request.O0000oo0;
    }
}
