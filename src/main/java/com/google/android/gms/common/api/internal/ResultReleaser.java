package com.google.android.gms.common.api.internal;

import java.util.concurrent.TimeUnit;

final class ResultReleaser {

    private final BasePendingResult result;

    ResultReleaser(BasePendingResult result) {
        this.result = result;
    }

    // Releases the pending result's value once this object is garbage collected.
    @Override
    protected final void finalize() throws Throwable {
        // The release runs before super.finalize, so an exception here skips the superclass
        // finalizer.
        // A result that a callback or await already took is not released again.
        if (this.result.isReady()) {
            try {
                BasePendingResult.zzb(this.result.await(0, TimeUnit.MILLISECONDS));
            } catch (IllegalStateException consumed) {
            }
        }
        super.finalize();
    }

}
