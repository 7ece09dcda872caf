/*
 * Application subclass that exposes itself through a static accessor, starts the remote config
 * load, then initializes Flurry and GrowingIO tracking.
 */
package com.calnebex.volume_booster.app;

import android.app.Application;

import com.calnebex.volume_booster.mvp.model.SdkDataModel;
import com.calnebex.volume_booster.util.FlurryInitializer;
import com.calnebex.volume_booster.util.GrowingTracker;

public class MyApplication extends Application {

    public static boolean isDebug() {
        return false;
    }


    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before loadSdkData, because SdkDataModel's field initializers call getInstance on
        // this class.
        instance = this;

        SdkDataModel.getInstance().loadSdkData();
        super.onCreate();

        FlurryInitializer.initFlurry(this,"");
        GrowingTracker.init(this);
    }
}
