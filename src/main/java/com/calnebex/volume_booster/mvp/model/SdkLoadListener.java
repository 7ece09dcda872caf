/*
 * Callback passed to SdkInitializer that copies newly loaded config from ConfigHolder into
 * SdkDataModel; a failure leaves the cached config untouched.
 */
package com.calnebex.volume_booster.mvp.model;

import android.support.g.e.priority.ConfigHolder;
import android.support.g.e.priority.SdkInitListener;

class SdkLoadListener implements SdkInitListener {


    final SdkDataModel model;

    SdkLoadListener(SdkDataModel model) {
        this.model = model;
    }

    @Override
    public void onConfigFailed() {

    }

    @Override
    public void onConfigLoaded(boolean changed) {
        // Unchanged config is skipped, avoiding a redundant write and reparse.
        if (changed) {
            String config = ConfigHolder.getInstance().getConfig();
            model.saveSdkData(config);
        }
    }
}
