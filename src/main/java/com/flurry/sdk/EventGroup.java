package com.flurry.sdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class EventGroup extends BaseBlock {
    private static final String TAG = "com.flurry.sdk.EventGroup";
    public EventGroupListener listener;
    String id;
    final Map metadata;
    final EventPriority priority;
    boolean dirty;
    final int sizeLimit, maxRetries;
    int minEvents, maxEvents;
    String sessionId;
    final long creationTime;
    /**
     * Replaced wholesale when a batch is deserialized; its elements must be GroupEvent for
     * linkEvents().
     */
    public ArrayList events;
    /**
     * 30000 after construction; the deserializer then sets the stored value.
     */
    long timeoutMillis;

    public EventGroup(String id, long creationTime, String eventGroupId, long originalGroupTime, int sizeLimit, int maxRetries, EventPriority priority, Map metadata, int minEvents, int maxEvents, String sessionId) {
        // key and name both take eventGroupId; the serializer writes name.
        this.key = eventGroupId;
        this.name = eventGroupId;
        this.timestamp = originalGroupTime;
        // incrementRetry() runs before the assignments below, so anything the override does to
        // timeoutMillis is replaced by the 30000 set later.
        incrementRetry();
        this.id = id;
        this.creationTime = creationTime;
        this.sizeLimit = sizeLimit;
        this.maxAttempts = sizeLimit;
        this.maxRetries = maxRetries;
        this.priority = priority;
        this.metadata = metadata;
        this.minEvents = minEvents;
        this.maxEvents = maxEvents;
        this.sessionId = sessionId;
        this.timeoutMillis = 30000L;
        this.events = new ArrayList();
    }

    @Override
    public final void incrementRetry() {
        super.incrementRetry();
        // Unless retryCount is 1, the timeout triples, e.g. 30000 becomes 90000.
        if (this.retryCount != 1) {
            this.timeoutMillis *= 3;
        }
    }

    /**
     * listener is not set by the constructor, so it must be assigned before this is called.
     */
    public final synchronized void notifyListener() {
        this.listener.onGroupNotified();
    }

    /**
     * Points every event in the list back at this batch.
     */
    public final void linkEvents() {
        // Any element that is not a GroupEvent makes the cast throw ClassCastException.
        Iterator it = this.events.iterator();
        while (it.hasNext()) {
            ((GroupEvent) it.next()).group = this;
        }
    }
}
