package com.google.android.gms.common.api.internal;

/**
 * Receives a boolean result.
 */
public interface BooleanResultListener {

    /**
     * Handles the boolean result.
     *
     * @param result the result value
     */
    void onResult(boolean result);

}
