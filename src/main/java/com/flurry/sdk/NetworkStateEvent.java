package com.flurry.sdk;

/**
 * Posted by NetworkManager when the connectivity changes.
 */
public final class NetworkStateEvent extends Event {
    public boolean connected;

    NetworkStateEvent() {
        // Listeners bind to this name, so it must stay unchanged.
        super("com.flurry.android.sdk.NetworkStateEvent");
    }
}
