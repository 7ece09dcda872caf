package com.mopub.ads.magnifier2;

import android.content.Context;

import com.mopub.ads.adapter.base.AdLoadListener;
import com.mopub.ads.adapter.base.AdLoaderFactory;
import com.mopub.ads.api.general.AdConfig;
import com.mopub.ads.api.general.AdInfo;
import com.mopub.ads.api.general.AdIntegrationView;
import com.mopub.ads.api.general.AdKeyProvider;
import com.mopub.ads.util.UiHandler;

/**
 * Refreshes a shown "fixed" ad (admob_fixed, admob_banner_fixed) in place: once the type's refresh
 * interval (the config's value for the type) has passed, the same type loads again and the
 * listener shows the new ad in the same slot, which starts the next round. A type with no interval
 * keeps its ad; once the ad is closed (updateForeground(false)) no new one loads.
 */
public class MagniferAdController {
    private boolean foreground = true;

    public void loadAd(final Context context, AdInfo shown, final String type, final AdConfig config,
                       AdIntegrationView view, AdKeyProvider viewIds, final AdLoadListener listener) {
        // In milliseconds, as runDelayed takes it.
        long interval = config.getRefreshInterval(type);
        // Zero or less: no timer, and the shown ad stays.
        if (interval <= 0) {
            return;
        }
        UiHandler.runDelayed(interval, new Runnable() {
            @Override
            public void run() {
                // Checked when the timer fires: a close within the interval stops that load, and
                // updateForeground(true) later starts no new round.
                if (foreground) {
                    // The listener shows the result, which calls loadAd again; that chain is the
                    // only repeat.
                    AdLoaderFactory.create(context, type, config.getAdKey(type), config.getBannerSizes(context)).startLoad(listener);
                }
            }
        });
    }

    public void updateForeground(boolean foreground) {
        this.foreground = foreground;
    }
}
