package com.calnebex.volume_booster.ads;

import android.app.Activity;

import com.mopub.ads.api.AdEventListener;
import com.mopub.ads.api.general.AdConfig;
import com.mopub.ads.api.general.AdKeyProvider;

import java.util.ArrayList;

/**
 * Bundles the key/value entries, activity and banner size with the config, dimensions and
 * callbacks built over them.
 */
public class SessionState {

    ArrayList entries = new ArrayList();
    /**
     * These initializers run before the constructor body. They only keep this reference and read
     * fields on each call, so they see the constructor's values.
     */
    public AdConfig viewConfig = new SessionConfig(this);
    public AdKeyProvider dimensions = new SessionDimensions(this);
    public AdEventListener callbacks = new SessionCallbacks(this);
    int[] bannerSize;
    Activity activity;

    public SessionState(
            final ArrayList list,
            final Activity activity,
            int[] bannerSize) {

        // Replaces the empty default list. Its items must be AdPair, because SessionConfig casts
        // to that.
        this.entries = list;
        this.activity = activity;
        this.bannerSize = bannerSize;
    }
}
