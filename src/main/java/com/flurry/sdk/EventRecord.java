/*
 * Mutable record of one event: name, raw parameter list, extras map, ids, timestamp and int
 * counters such as flags and retryCount.
 */
package com.flurry.sdk;

import java.util.List;
import java.util.Map;

public final class EventRecord {
    public int flags;
    public String eventName;
    public List params;
    public int priority;
    public EventPriority sessionInfo;
    public String sessionId;
    public long timestamp;
    public Map extras;
    public String userId;
    public int retryCount;
}
