package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public abstract class O000OOo0 {
    /**
     * Backed by a WeakHashMap, so entries drop out once nothing else refers to them.
     */
    @GuardedBy("sAllClients")
    private static final Set O000000o = Collections.newSetFromMap(new WeakHashMap());
}
