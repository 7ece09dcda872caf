package com.mopub.ads.loader;

import android.content.Context;

import com.mopub.ads.adapter.base.AbstractAdLoader;
import com.mopub.ads.adapter.base.AdLoaderFactory;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.api.AdEventAdapter;
import com.mopub.ads.api.AdEventListener;
import com.mopub.ads.api.general.AdInfo;
import com.mopub.ads.api.general.AdIntegrationView;
import com.mopub.ads.api.general.AdKeyProvider;
import com.mopub.ads.magnifier2.MagniferAdController;
import com.mopub.ads.log.Logger;
import com.mopub.ads.util.SocialAppChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs an ad waterfall: it tries the configured types in list order, one at a time, and moves to
 * the next type on failure. The string "null" means no type in loadingAdType and loadedAdType, so
 * a configured type with that name reads as none.
 */
public class AdPriorityLoader {

    private static String logTag = "advertisement";
    //priority list of ad types
    List priorityList;
    //ui interaction:context,view
    Context context;
    AdIntegrationView adView;
    //service interaction: parameter,app callback,inner callback
    com.mopub.ads.api.general.AdConfig configProvider;
    AdKeyProvider viewIds;
    AdEventListener eventListener;
    PriorityAdListener innerListener;

    //cache instance has finished loading
    AdInfo loadedAd;

    //ad type has finished loading
    String loadedAdType;
    //ad type instance is loading
    String loadingAdType;

    /**
     * Once destroy sets this, every listener callback and posted task returns without acting.
     */
    boolean destroyed;

    //ad loaders cached by ad type
    private HashMap adLoaders;
    //fixed ad refresher, created when the shown ad type is admob_fixed or admob_banner_fixed
    MagniferAdController fixedAdRefresher;
    //cache ad types key value pairs
    private Map adKeys;
    //cache ad type of banner size
    private int[] bannerSizes;
    /**
     * Starts at -1 so the first nextAdType call moves to index 0.
     */
    int loadIndex;


    public AdPriorityLoader(Context context, AdIntegrationView adView, com.mopub.ads.api.general.AdConfig adConfig,
                            AdKeyProvider viewIds, AdEventListener eventListener) {
        this.adLoaders = new HashMap();
        this.priorityList = new ArrayList();
        this.loadIndex = -1;
        this.loadingAdType = "null";
        this.loadedAdType = "null";
        this.adKeys = new HashMap();
        this.bannerSizes = new int[2];
        this.context = context;
        this.configProvider = adConfig;
        this.viewIds = viewIds;
        this.adView = adView;
        this.innerListener = new PriorityAdListener(this);
        //fall back to a no-op listener when none is given
        this.eventListener = eventListener == null ? new AdEventAdapter() : eventListener;
        // Needs context and configProvider set above. It replaces the list and banner sizes
        // created above with the config's values, and fills adKeys before logPriorityList reads
        // them.
        this.loadPriorityList();
        this.logPriorityList();
    }

    private void loadAdType(String adType) {
        //check the type is cached or not
        if (AdConfig.debugEnabled) {
            Logger.logDebug(logTag, "\tstartLoad: index->" + this.loadIndex + " type->" + adType);
        }

        // Adapters are created once per type and then reused, so the refresh interval is set only
        // when one is created.
        AbstractAdLoader adLoader = (AbstractAdLoader) adLoaders.get(adType);
        if (adLoader == null) {
            String adKey = (String) this.adKeys.get(adType);
            adLoader = AdLoaderFactory.create(this.context, adType, adKey, this.bannerSizes);
            if (adLoader != null) {
                this.adLoaders.put(adType, adLoader);
                adLoader.setRefreshInterval(this.configProvider.getRefreshInterval(adType));
            }
        }

        // A null from the factory goes down the failure path, which clears loadingAdType and posts
        // a retry that moves to the next type.
        if (adLoader != null) {
            adLoader.startLoad(this.innerListener);
        } else {
            //give listener callback
            this.innerListener.onLoadFailed(new Exception("Unsupported ad type->" + adType));
        }
    }

    static String getLogTag() {
        return logTag;
    }

    /**
     * Returns "null" once loadIndex reaches the list size, so without a reset the waterfall stops
     * after the last type. Example: size 3, loadIndex 2 becomes 3; get(0) is read but "null" is
     * returned.
     */
    private String nextAdType() {
        String adType = "null";
        //move the index
        ++loadIndex;
        int realIndex = this.currentIndex();
        String nextAdtype = (String) this.priorityList.get(realIndex);
        //pass the unsupported type
        if (SocialAppChecker.isEqual(nextAdtype, "facebook")
                && !SocialAppChecker.isFacebookInstalled(this.context)) {
            //point to next ad type
            ++this.loadIndex;
            // Skipping a facebook type can itself run past the end and yield "null". Only one
            // position is skipped per call.
            adType = this.loadIndex < this.priorityList.size() ? (String) this.priorityList.get(this.currentIndex()) : "null";
            return adType;
        } else {
            return this.loadIndex < this.priorityList.size() ? (String) this.priorityList.get(this.currentIndex()) : "null";
        }
    }

    private void loadPriorityList() {
        this.priorityList = this.configProvider.getAdTypes();
        Iterator iterator = this.priorityList.iterator();

        while (iterator.hasNext()) {
            String adType = (String) iterator.next();
            this.adKeys.put(adType, this.configProvider.getAdKey(adType));
        }

        this.bannerSizes = this.configProvider.getBannerSizes(this.context);
    }

    /**
     * The modulo keeps the read in nextAdType in bounds when loadIndex equals the size. It
     * requires a non-empty list and a non-negative loadIndex.
     */
    private int currentIndex() {
        return this.loadIndex % this.priorityList.size();
    }

    /**
     * A load is allowed only with a non-empty list and no type loading. In addition, either
     * nothing has been shown yet or the shown type's adapter must allow it.
     */
    private boolean canLoad() {
        if (this.priorityList != null && !this.priorityList.isEmpty()) {
            if (!SocialAppChecker.isEqual("null", this.loadingAdType)) {
                //one of types is loading
                if (AdConfig.debugEnabled) {
                    Logger.logDebug(logTag, "CurrentLoadingAdType->" + this.loadingAdType);
                }

                return false;
            } else if (SocialAppChecker.isEqual("null", this.loadedAdType)) {
                return true;
            } else {
                // If the shown type has no cached adapter, for example after destroy cleared the
                // cache, loading is refused.
                if (this.adLoaders.get(this.loadedAdType) != null) {
                    AbstractAdLoader current = (AbstractAdLoader) this.adLoaders.get(this.loadedAdType);
                    //this adapter loader allow next loading
                    return current.canLoad();
                }

                return false;
            }
        } else {
            if (AdConfig.debugEnabled) {
                Logger.logDebug(logTag, "priority list is not valid->" + this.priorityList);
            }

            return false;
        }
    }

    private void logPriorityList() {
        if (AdConfig.debugEnabled) {
            Logger.logDebug("advertisement", "\npriority{\n");
            Iterator iterator = this.priorityList.iterator();

            while (iterator.hasNext()) {
                String type = (String) iterator.next();
                Logger.logDebug("advertisement", "\tadType->" + type + "\tkey->" + this.adKeys.get(type));
            }

            Logger.logDebug("advertisement", "\n}\n");
        }

    }

    /**
     * Pending tasks still run, but they see destroyed and do nothing. The adapter cache is emptied
     * afterwards.
     */
    public void destroy() {
        this.adView = null;
        this.destroyed = true;
        Iterator iterator = this.adLoaders.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ((AbstractAdLoader) entry.getValue()).destroy();
        }

        this.adLoaders.clear();
    }

    /**
     * startLoad ad type which will happen now or retry for error
     *
     * @param resetIndex whether to start again from the top of the priority list
     * @return true if loading of a new ad type was started
     */
    public boolean refresh(boolean resetIndex) {
        if (resetIndex) {
            //range from:(0)->size-1
            this.loadIndex = -1;
        }

        // loadingAdType takes the "null" result too, which leaves canLoad open for the next call.
        if (this.canLoad()) {
            //since new index's type maybe support,new type has finish loading or hasnt loading or failed loading.
            this.loadingAdType = this.nextAdType();
            //got another new type
            if (!SocialAppChecker.isEqual(this.loadingAdType, "null")) {
                //start load new type
                this.loadAdType(this.loadingAdType);
                return true;
            }
        }

        if (AdConfig.debugEnabled) {
            Logger.logDebug(logTag, "can not refresh: mCurrentLoadingAdType->" + this.loadingAdType + " mCurrentAdLoadIndex->" + this.loadIndex + " mPriorityList->" + this.priorityList);
        }

        return false;
    }

}
