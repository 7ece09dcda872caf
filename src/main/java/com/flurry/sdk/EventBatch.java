/*
 * Public fields for a raw item list, a cursor string and three int counters.
 */
package com.flurry.sdk;

import java.util.List;

public final class EventBatch {
    public List items;
    public String cursor;
    public int pageIndex;
    public int pageSize;
    public int totalCount;
}
