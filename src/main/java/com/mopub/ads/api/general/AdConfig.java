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
     * @param adType ad type looked up.
     * @return The ad key configured for that type, or null if none.
     */
    String getAdKey(final String adType);

    void onAdReady(final Context context, final AdInfo info, final View view);

    int[] getBannerSizes(final Context context);

    int getLayoutId(final String adType);

    List getAdTypes();

    int getHorizontalMargin();
    int getClickableMask();

    long getRefreshInterval(String adType);


    View getRootView();

    String getDefaultTitle();

    List getExtraItems();

    boolean isEnabled();

    Activity getActivity();

    int getPriority();

    boolean isVisible();
}
