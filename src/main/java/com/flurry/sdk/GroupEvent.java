package com.flurry.sdk;

/**
 * A new record starts with attempts at 0 and status PENDING_COMPLETION.
 */
public class GroupEvent {
    private static final String TAG = "com.flurry.sdk.GroupEvent";
    public EventGroup group;
    public int eventType;
    public long timestamp, lastAttemptTime;
    public long sentTime = 0;
    public boolean dirtyGroup, finished;
    public GroupEventStatus status;
    public int attempts, retryCount;
    public long expiryTime;
    public String label;

    /**
     * group may be null, as the serializer passes it; it has to be set before addToGroup.
     */
    public GroupEvent(EventGroup group, long timestamp, long expiryTime, int eventType) {
        this.group = group;
        this.timestamp = timestamp;
        this.expiryTime = expiryTime;
        this.eventType = eventType;
        this.attempts = 0;
        this.status = GroupEventStatus.PENDING_COMPLETION;
    }

    /**
     * group must be non-null. Calling this twice adds the record twice. The group's dirty flag is
     * only ever set to true here, never cleared.
     */
    public final void addToGroup() {
        this.group.events.add(this);
        // Only a record marked dirtyGroup marks its group; a clean record leaves the flag as it
        // was.
        if (this.dirtyGroup) {
            this.group.dirty = true;
        }
    }
}
