/*
 * Exception whose message summarizes per-API connection results from a map of ApiKey to
 * ConnectionResult. getMessage walks the map each time it is called, turns every entry into a
 * "name: result" piece, and puts one opening sentence in front, picked by whether any entry
 * succeeded.
 */
package com.google.android.gms.common.api;

import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ApiKey;

import java.util.ArrayList;
import java.util.Set;

public class ApiAvailabilityException extends Exception {
    /**
     * Held by reference, so entries put into the map later still show up in the message.
     */
    private final android.support.v4.util.ArrayMap results;

    public ApiAvailabilityException(android.support.v4.util.ArrayMap map) {
        this.results = map;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        boolean noneAvailable = true;
        ArrayList entries = new ArrayList();
        for (ApiKey apiKey : (Set<ApiKey>) this.results.keySet()) {
            ConnectionResult connectionResult = (ConnectionResult) this.results.get(apiKey);
            if (connectionResult.isSuccess()) {
                noneAvailable = false;
            }
            String name = apiKey.getName();
            String valueOf = String.valueOf(connectionResult);
            // Capacity matches the text exactly: a name of "Maps" and a result string of 20
            // characters give 4 + 2 + 20 = 26.
            StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 2 + valueOf.length());
            sb.append(name);
            sb.append(": ");
            sb.append(valueOf);
            entries.add(sb.toString());
        }
        StringBuilder message = new StringBuilder();
        // Uses "None" unless some result is a success. An empty map gives just the "None"
        // sentence. Entries read "name: result", joined by "; ".
        message.append(noneAvailable ? "None of the queried APIs are available. " : "Some of the queried APIs are unavailable. ");
        message.append(TextUtils.join("; ", entries));
        return message.toString();
    }
}
