// Stand-in for the measurement SDK's delayed task (not served): runs runTask once on the provider's looper after the
// delay it is scheduled with, unless cancelled first; scheduling again replaces the pending run.
package com.google.android.gms.internal.measurement;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;

abstract class DelayedTask {
    private final Handler handler;
    private final Runnable run = this::runTask;

    DelayedTask(ComponentProvider provider) {
        Preconditions.checkNotNull(provider);
        handler = new Handler(provider.getContext().getMainLooper());
    }

    public abstract void runTask();

    final void schedule(long delayMillis) {
        cancel();
        handler.postDelayed(run, delayMillis);
    }

    final void cancel() {
        handler.removeCallbacks(run);
    }
}
