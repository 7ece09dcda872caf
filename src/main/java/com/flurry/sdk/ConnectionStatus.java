package com.flurry.sdk;

/**
 * Connection state of a request, stored in RequestInfo by its code.
 */
public enum ConnectionStatus {
    /**
     * The only status defined; its code is 0.
     */
    UNAVAILABLE(0);

    public final int code;

    ConnectionStatus(int code) {
        this.code = code;
    }
}
