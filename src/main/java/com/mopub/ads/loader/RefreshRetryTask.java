package com.mopub.ads.loader;

class RefreshRetryTask implements Runnable {
    final PriorityAdListener owner;

    RefreshRetryTask(PriorityAdListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        // Re-checked at run time because destroy can happen after posting.
        if (!this.owner.loader.destroyed) {
            this.owner.loader.refresh(false);
        }
    }
}
