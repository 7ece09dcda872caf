package com.mopub.ads.api.general;

/**
 * The ids of a native ad's views in its layout, handed to AdPriorityLoader along with AdConfig.
 */
public interface AdKeyProvider {

    int getTitleViewId();

    int getBodyViewId();

    int getMediaViewId();

    int getIconViewId();

    int getCallToActionViewId();

    int getAdViewId();
}
