package com.google.android.gms.common.api;

import com.google.android.gms.common.Feature;

/**
 * Unchecked exception naming an unavailable Feature.
 */
public final class oooOoO extends UnsupportedOperationException {

    private final Feature O000000o;

    public oooOoO(Feature feature) {
        this.O000000o = feature;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        String valueOf = String.valueOf(this.O000000o);
        StringBuilder sb = new StringBuilder(valueOf.length() + 8);
        sb.append("Missing ");
        sb.append(valueOf);
        return sb.toString();
    }
}
