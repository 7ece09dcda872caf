package com.flurry.sdk;

/**
 * Receives events broadcast through Event.post().
 */
public interface EventListener {
    /**
     * Called when an event object is broadcast.
     *
     * @param event Current event object.
     */
    void onEvent(Event event);
}
