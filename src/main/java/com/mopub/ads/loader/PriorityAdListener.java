package com.mopub.ads.loader;

import com.mopub.ads.adapter.base.AdLoadListener;
import com.mopub.ads.adapter.base.AdShowDispatcher;
import com.mopub.ads.api.AdCallback;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.api.general.AdInfo;
import com.mopub.ads.magnifier2.MagniferAdController;
import com.mopub.ads.log.Logger;
import com.mopub.ads.magnifier.MagnifierWindow;
import com.mopub.ads.util.UiHandler;

/**
 * Feeds adapter results and show events back into the loader. After destroy, every callback does
 * nothing.
 */
class PriorityAdListener implements AdLoadListener, AdCallback {
    final AdPriorityLoader loader;

    PriorityAdListener(AdPriorityLoader priorityLoader) {
        this.loader = priorityLoader;
    }


    /**
     * Called when the shown ad is clicked.
     */
    @Override
    public void onClick() {
        if (!this.loader.destroyed) {
            this.loader.eventListener.onAdClicked(this.loader.loadedAdType);
            if (AdConfig.debugEnabled) {
                Logger.logDebug("advertisement", this.loader.loadedAdType + "---->onAdClicked");
            }
            // Uses the config's general refresh interval, not the per-type value given to
            // adapters.
            MagnifierWindow.getInstance(this.loader.context).show(this.loader.configProvider.getRefreshInterval());
        }

    }

    @Override
    public void onAdLoaded(AdInfo info) {
        if (!this.loader.destroyed) {
            // Cleared first so canLoad can pass again once this ad is shown.
            this.loader.loadingAdType = "null";
            this.loader.loadedAd = info;
            this.loader.eventListener.onAdReady(this.loader.loadedAd);
            // Passes innerListener so that show, close and error events for this ad come back
            // here.
            AdShowDispatcher.show(this.loader.context, this.loader.adView, this.loader.loadedAd, this.loader.configProvider, this.loader.viewIds, this.loader.innerListener);
        }

    }

    /**
     * Called when the current ad type fails to load; moves on to the next type.
     */
    @Override
    public void onLoadFailed(Exception e) {
        //check loader destroyed or not?
        if (!this.loader.destroyed) {
            if (AdConfig.debugEnabled) {
                Logger.logDebug(AdPriorityLoader.getLogTag(), "loadIndex->" + this.loader.loadIndex + " onAdLoadFail: " + e.getMessage());
            }
            // True when the failed type was the last in the list. Example: size 3 and loadIndex 2
            // give true.
            this.loader.eventListener.onAdEnabled(
                    this.loader.loadIndex >= this.loader.priorityList.size() - 1);
            //reset loader ad type to null
            this.loader.loadingAdType = "null";
            // The retry is posted rather than run inline, so the waterfall does not recurse within
            // the failing call.
            UiHandler.runDelayed(0L, new LoadRetryTask(this));
        }
    }


    @Override
    public void onAdError(String message) {
        if (!this.loader.destroyed) {
            this.loader.eventListener.onAdMessage(message);
        }
    }

    @Override
    public void onClose() {
        if (!this.loader.destroyed) {
            // Only set once a fixed type has been shown, so other types skip this.
            if (null != this.loader.fixedAdRefresher) {
                this.loader.fixedAdRefresher.updateForeground(false);
            }
        }
    }

    @Override
    public void onError(Exception e) {
        if (!this.loader.destroyed) {
            if (AdConfig.debugEnabled) {
                Logger.logDebug(AdPriorityLoader.getLogTag(), "loadIndex->" + this.loader.loadIndex + " error:" + e.getMessage());
            }

            // Unlike onLoadFailed, loadingAdType is left as is. The posted refresh therefore
            // starts a new type only if no type is still marked loading.
            this.loader.eventListener.onAdEnabled(this.loader.loadIndex >= this.loader.priorityList.size() - 1);
            UiHandler.runDelayed(0L, new RefreshRetryTask(this));
        }

    }

    @Override
    public void onShow(String type) {
        if (!this.loader.destroyed) {
            this.loader.eventListener.onAdShown(type);
            // Setting the shown type here, not in onAdLoaded, is what makes canLoad ask that
            // type's adapter.
            this.loader.loadedAdType = type;
            if (this.loader.loadedAdType.equals("admob_fixed") || this.loader.loadedAdType.equals("admob_banner_fixed")) {
                // A new controller is made on every fixed show; the posted task uses it.
                this.loader.fixedAdRefresher = new MagniferAdController();
                UiHandler.runDelayed(0L, new AdTypeStartTask(this));
            }
        }

    }

}
