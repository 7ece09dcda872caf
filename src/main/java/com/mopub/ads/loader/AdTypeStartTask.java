package com.mopub.ads.loader;

class AdTypeStartTask implements Runnable {
    final PriorityAdListener owner;

    AdTypeStartTask(PriorityAdListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        // Relies on fixedAdRefresher, created in onShow, and on loadedAd, set in onAdLoaded. The
        // task runs only while the loader is not destroyed.
        if (!this.owner.loader.destroyed) {
            this.owner.loader.fixedAdRefresher.loadAd(this.owner.loader.context, this.owner.loader.loadedAd, this.owner.loader.loadedAd.getAdType(), this.owner.loader.configProvider, this.owner.loader.adView, this.owner.loader.viewIds, this.owner.loader.innerListener);
        }

    }
}
