package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.WeakHashMap;
import java.util.concurrent.Future;

@KeepAnnotation
public final class DeviceInfoCache {
    /**
     * Weak keys let an entry drop once its Context is collected.
     */
    WeakHashMap futureCache = new WeakHashMap();

    public final Future getInfoAsync(Context who) {
        return ThreadPool.submit(new DeviceInfoCallable(this, who));
    }
}
