package com.google.android.gms.common.api.internal;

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
        BasePendingResult.O00000Oo(this.result.O0000Oo0);
        super.finalize();
    }

}
