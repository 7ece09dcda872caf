package com.flurry.sdk;

/**
 * A priority stored by its numeric code and looked up again by it.
 */
public final class EventPriority {
    public final int code;

    /**
     * Not cached, so each call returns a new instance, and two instances with one code are not
     * equal.
     */
    private EventPriority(int code) {
        this.code = code;
    }

    public static EventPriority fromCode(int code) {
        return new EventPriority(code);
    }
}
