package com.flurry.sdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class O00OO0O extends BaseBlock {
    private static final String O0000oOO = "com.flurry.sdk.O00OO0O";
    public O00oo000 O0000O0o;
    String O0000Ooo;
    final Map O00000oO;
    final O0O0OOO O00000o;
    boolean O0000o00;
    final int O00000Oo, O00000o0;
    int O0000Oo0, O0000Oo;
    String O0000OoO;
    final long O000000o;
    public ArrayList O00000oo;
    long O0000OOo;

    public O00OO0O(String id, long timestamp2, String eventGroupId, long originalGroupTime, int sizeLimit, int maxRetires, O0O0OOO priority, Map metadata, int minEvents, int maxEvents, String sessionId) {
        this.key = eventGroupId;
        this.name = eventGroupId;
        this.timestamp = originalGroupTime;
        // O000000o() runs before the assignments below, so anything the override does to O0000OOo
        // is replaced by the 30000 set later.
        incrementRetry();
        this.O0000Ooo = id;
        this.O000000o = timestamp2;
        this.O00000Oo = sizeLimit;
        this.state = sizeLimit;
        this.O00000o0 = maxRetires;
        this.O00000o = priority;
        this.O00000oO = metadata;
        this.O0000Oo0 = minEvents;
        this.O0000Oo = maxEvents;
        this.O0000OoO = sessionId;
        this.O0000OOo = 30000L;
        this.O00000oo = new ArrayList();
    }

    @Override
    public final void incrementRetry() {
        super.incrementRetry();
        // Unless O0000o0o is 1, the timeout triples, e.g. 30000 becomes 90000.
        if (this.retryCount != 1) {
            this.O0000OOo *= 3;
        }
    }

    /**
     * O0000O0o is not set by the constructor, so it must be assigned before this is called.
     */
    public final synchronized void O00000Oo() {
        this.O0000O0o.O00000o0();
    }

    /**
     * Points every event in the list back at this batch.
     */
    public final void O00000o0() {
        Iterator it = this.O00000oo.iterator();
        while (it.hasNext()) {
            ((O00Oo00) it.next()).O0000Ooo = this;
        }
    }
}
