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
 * AdConfig backed by a SessionState. Only lookup, names, banner size, root view and activity come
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
    public String lookupValue(String key) {
        for (final AdPair entry : (ArrayList<AdPair>) state.entries) {
            if (!TextUtils.isEmpty(key) && key.equals(entry.first)) {
                return entry.second;
            }
        }
        return null;
    }

    @Override
    public void onAdReady(Context context, AdInfo info, View view) {

    }

    @Override
    public int[] getBandLevels(Context context) {
        // Returned as is, so this is null if the state was built with a null size.
        return state.bannerSize;
    }

    @Override
    public int getIntValue(String key) {
        return 0;
    }

    @Override
    public List getNames() {
        final ArrayList list = new ArrayList<>();
        for (AdPair entry : (ArrayList<AdPair>) state.entries) {
            list.add(entry.first);
        }
        return list;
    }

    @Override
    public int getMinimumLevel() {
        return 0;
    }

    @Override
    public int getMaximumLevel() {
        return 0;
    }

    @Override
    public long getLongValue(String key) {
        return 0;
    }

    @Override
    public View getRootView() {
        // Needs a non-null activity that already has a window.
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
