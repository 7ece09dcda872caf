package com.google.android.gms.common.internal;

import android.content.Context;
import android.util.SparseIntArray;

/**
 * Caches one availability result per minimum APK version, so repeated checks for a version skip
 * the availability call.
 */
public class O00O000o {
    private com.google.android.gms.common.O0000OOo O00000Oo;
    private final SparseIntArray O000000o;

    public O00O000o() {
        this(com.google.android.gms.common.O00000o.O000000o());
    }

    public O00O000o(com.google.android.gms.common.O0000OOo availability) {
        this.O000000o = new SparseIntArray();
        Preconditions.checkNotNull(availability);
        this.O00000Oo = availability;
    }

    public int O000000o(Context cxt, com.google.android.gms.common.api.O00oOooO api) {
        Preconditions.checkNotNull(cxt);
        Preconditions.checkNotNull(api);
        // An API whose requiresAccount() is false gets 0 without touching the cache.
        if (!api.requiresAccount()) {
            return 0;
        }
        int minApkVersion = api.getMinApkVersion();
        // -1 means not cached. The loop below leaves it at -1 unless a higher version has a cached
        // 0.
        int result = this.O000000o.get(minApkVersion, -1);
        if (result != -1) {
            return result;
        }
        // A higher version already known to be fine means this lower one is fine too.
        for (int index = 0; index < this.O000000o.size(); index++) {
            int keyAt = this.O000000o.keyAt(index);
            if (keyAt > minApkVersion && this.O000000o.get(keyAt) == 0) {
                result = 0;
                break;
            }
        }
        if (result == -1) {
            result = this.O00000Oo.O00000Oo(cxt, minApkVersion);
        }
        // Non-zero results are cached too, and stay until O000000o() clears the cache.
        this.O000000o.put(minApkVersion, result);
        return result;
    }

    public void O000000o() {
        this.O000000o.clear();
    }
}
