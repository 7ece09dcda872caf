package com.mopub.ads.api.general;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Configuration that AdIntegrationView.setup hands to AdPriorityLoader for one placement.
 */
public interface AdConfig
{
    long getRefreshInterval();

    /**
     * @param key key looked up.
     * @return The value associated with that key, or null if none.
     */
    String lookupValue(final String key);

    void onAdReady(final Context context, final AdInfo info, final View view);

    int[] getBandLevels(final Context context);

    int getIntValue(final String key);

    List getNames();

    int getMinimumLevel();
    int getMaximumLevel();

    long getLongValue(String msg);


    View getRootView();

    String getDefaultTitle();

    List getExtraItems();

    boolean isEnabled();

    Activity getActivity();

    int getPriority();

    boolean isVisible();
}
