/*
 * Holds one static set whose weak keys let members be garbage collected once nothing else
 * references them.
 */
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public abstract class O000OOo0 {
    /**
     * Synchronize on this set before reading or changing it.
     */
    @GuardedBy("allClients")
    private static final Set allClients = Collections.newSetFromMap(new WeakHashMap());
}
