/*
 * Hands out DeviceInfoSnapshot futures computed on the ad worker pool, keeping the last snapshot
 * for each Context.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

@SdkClass
public final class DeviceInfoCache {
    /**
     * Weak keys let an entry drop once its Context is otherwise unreachable; the synchronized
     * wrapper guards concurrent callables.
     */
    Map futureCache = Collections.synchronizedMap(new WeakHashMap());

    public final Future getInfoAsync(Context who) {
        return AdWorkers.submit(new DeviceInfoCallable(this, who));
    }
}
