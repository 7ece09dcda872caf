package com.flurry.sdk;

/**
 * What EventCallbackListener calls for each event it receives.
 */
interface EventCallback {
    /**
     * Takes no argument, so the event itself is not passed on.
     */
    void onEvent();
}
