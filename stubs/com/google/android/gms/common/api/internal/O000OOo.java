// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

/**
 * Asks whether an API's idle connection was closed (message 14); the listener gets the answer.
 */
final class O000OOo {
    private final ApiKey key;
    private final BooleanResultListener listener;

    O000OOo(ApiKey key, BooleanResultListener listener) {
        this.key = key;
        this.listener = listener;
    }

    final ApiKey O000000o() {
        return this.key;
    }

    final BooleanResultListener O00000Oo() {
        return this.listener;
    }
}
