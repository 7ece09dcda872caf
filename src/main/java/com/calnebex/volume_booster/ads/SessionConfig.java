/*
 * Serves an ad library's configuration queries from one SessionState, reading its entries,
 * bannerSize and activity at call time rather than copying them, so changes made to the state
 * after construction show up in later answers.
 */
package com.calnebex.volume_booster.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mopub.ads.api.general.AdConfig;
import com.mopub.ads.api.general.AdInfo;
import com.mopub.ads.api.pair.AdPair;

import java.util.ArrayList;
import java.util.List;

/**
 * AdConfig backed by a SessionState. Only ad keys, ad types, banner size, root view and activity come
 * from the state; every other method returns a fixed default.
 */
class SessionConfig implements AdConfig {

    final SessionState state;

    SessionConfig(SessionState state) {
        this.state = state;
    }

    @Override
    public long getRefreshInterval() {
        return 0;
    }

    @Override
    public String getAdKey(String key) {
        // Scans entries in list order and returns the adKey of the first pair whose adType equals
        // key, so duplicate types resolve to the earliest. An empty or null key, or no match,
        // yields null. The cast is unchecked, so an element that is not an AdPair throws
        // ClassCastException during the loop.
        for (final AdPair entry : (ArrayList<AdPair>) state.entries) {
            if (!TextUtils.isEmpty(key) && key.equals(entry.adType)) {
                return entry.adKey;
            }
        }
        return null;
    }

    @Override
    public void onAdReady(Context context, AdInfo info, View view) {

    }

    @Override
    public int[] getBannerSizes(Context context) {
        // Returned as is, so this is null if the state was built with a null size.
        return state.bannerSize;
    }

    @Override
    public int getLayoutId(String key) {
        return 0;
    }

    @Override
    public List getAdTypes() {
        // Builds a fresh list on each call holding every entry's adType in entries order,
        // duplicates included; an empty entries list gives an empty result.
        final ArrayList list = new ArrayList<>();
        for (AdPair entry : (ArrayList<AdPair>) state.entries) {
            list.add(entry.adType);
        }
        return list;
    }

    @Override
    public int getHorizontalMargin() {
        return 0;
    }

    @Override
    public int getClickableMask() {
        return 0;
    }

    @Override
    public long getRefreshInterval(String adType) {
        return 0;
    }

    @Override
    public View getRootView() {
        // Requires state.activity to be non-null; a state built with a null activity throws
        // NullPointerException here, whereas getActivity simply returns null.
        return state.activity.getWindow().getDecorView();
    }

    @Override
    public String getDefaultTitle() {
        return null;
    }

    @Override
    public List getExtraItems() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Activity getActivity() {
        return state.activity;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isVisible() {
        return true;
    }
}
