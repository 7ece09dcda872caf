package com.mopub.ads.api.general;

/**
 * Size and margins handed to AdPriorityLoader along with AdConfig.
 */
public interface AdKeyProvider {

    int getWidth();

    int getHeight();

    int getMarginTop();

    int getMarginBottom();

    int getMarginLeft();

    int getMarginRight();
}
