package com.mopub.ads.loader;

class LoadRetryTask implements Runnable {
    final PriorityAdListener owner;

    LoadRetryTask(PriorityAdListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        if (!this.owner.loader.destroyed) {
            // Re-checked at run time because destroy can happen after posting.
            this.owner.loader.refresh(false);
        }

    }
}
