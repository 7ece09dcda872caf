// Stand-in for the base of the measurement SDK's components (not served): the context they work in, the clock, the
// logger, and the check that a call comes on the SDK's worker thread (here the context's main looper).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

class ContextHolder {
    private static final Logger logger = new Logger();
    private final Context context;

    ContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    Clock getClock() {
        return DefaultClock.getInstance();
    }

    Logger getLogger() {
        return logger;
    }

    void validateThread() {
        if (Looper.myLooper() != context.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
