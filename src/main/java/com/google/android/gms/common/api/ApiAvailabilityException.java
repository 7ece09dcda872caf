package com.google.android.gms.common.api;

import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ApiKey;

import java.util.ArrayList;
import java.util.Set;

/**
 * Exception whose message lists one ConnectionResult per API key in the map.
 */
public class ApiAvailabilityException extends Exception {
    private final android.support.v4.util.ArrayMap O000000o;

    public ApiAvailabilityException(android.support.v4.util.ArrayMap map) {
        this.O000000o = map;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        boolean noneAvailable = true;
        ArrayList arrayList = new ArrayList();
        for (ApiKey apiKey : (Set<ApiKey>) this.O000000o.keySet()) {
            // Each key must map to a non-null ConnectionResult, or this throws
            // NullPointerException.
            ConnectionResult connectionResult = (ConnectionResult) this.O000000o.get(apiKey);
            if (connectionResult.isSuccess()) {
                noneAvailable = false;
            }
            String name = apiKey.getName();
            String valueOf = String.valueOf(connectionResult);
            StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 2 + valueOf.length());
            sb.append(name);
            sb.append(": ");
            sb.append(valueOf);
            arrayList.add(sb.toString());
        }
        StringBuilder sb2 = new StringBuilder();
        // Uses "None" unless some result is a success. An empty map gives just the "None"
        // sentence. Entries read "name: result", joined by "; ".
        sb2.append(noneAvailable ? "None of the queried APIs are available. " : "Some of the queried APIs are unavailable. ");
        sb2.append(TextUtils.join("; ", arrayList));
        return sb2.toString();
    }
}
