// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

/**
 * Asks whether an API's idle connection was closed (message 14); the listener gets the answer.
 */
final class IdleCheckRequest {
    private final ApiKey key;
    private final BooleanResultListener listener;

    IdleCheckRequest(ApiKey key, BooleanResultListener listener) {
        this.key = key;
        this.listener = listener;
    }

    final ApiKey getKey() {
        return this.key;
    }

    final BooleanResultListener getListener() {
        return this.listener;
    }
}
