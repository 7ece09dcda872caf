/*
 * Base for named events: the constructor rejects missing names, and post hands the event to the
 * shared WeakListenerRegistry for dispatch.
 */
package com.flurry.sdk;

import android.text.TextUtils;

public abstract class Event {
    protected String eventName = "com.flurry.android.sdk.ReplaceMeWithAProperEventName";

    public Event(String eventName) {
        // TextUtils.isEmpty is true for both null and "", so either one throws.
        if (TextUtils.isEmpty(eventName)) {
            throw new IllegalArgumentException("Event must have a name!");
        }
        this.eventName = eventName;
    }

    public final String getEventName() {
        return eventName;
    }

    /**
     * Broadcast this event object to all listeners.
     */
    public final void post() {
        WeakListenerRegistry.getInstance().dispatchEvent(this);
    }
}
