/*
 * Persists the audio effect levels (boost, virtualizer, bass boost and preset reverb) as ints,
 * plus a boost switch as a boolean, through PrefsHelper. Each call fetches PrefsHelper anew and
 * reads or writes one key without caching, so values are only as current as the stored
 * preferences.
 */
package com.calnebex.volume_booster.mvp.model;

import android.content.Context;

import com.calnebex.volume_booster.util.PrefsHelper;

public class EffectPrefs {

    Context context;
    private final String boostKey = "boost";
    private final String virtualizerKey = "virtualizer";
    private final String bassBoostKey = "bassBoost";
    private final String presetReverbKey = "presetReverb";
    private final String boostOffKey = "boost_off";

    public EffectPrefs(Context context) {
        this.context = context;
    }

    /**
     * Unset levels read as 0, the same default every int getter here uses.
     */
    public int getBoost() {
        return PrefsHelper.getInstance(context).getInt(boostKey, 0);
    }

    public void setBoost(int boost) {
        PrefsHelper.getInstance(context).putInt(boostKey, boost);
    }

    /**
     * Stored under the "boost_off" key; isBoostOn reads that same key back, defaulting to false
     * when never set.
     */
    public void setBoostOn(boolean boostOn) {
        PrefsHelper.getInstance(context).putBoolean(boostOffKey, boostOn);
    }

    public int getVirtualizer() {
        return PrefsHelper.getInstance(context).getInt(virtualizerKey, 0);
    }

    public void setVirtualizer(int virtualizer) {
        PrefsHelper.getInstance(context).putInt(virtualizerKey, virtualizer);
    }

    public int getPresetReverb() {
        return PrefsHelper.getInstance(context).getInt(presetReverbKey, 0);
    }

    public void setPresetReverb(int presetReverb) {
        PrefsHelper.getInstance(context).putInt(presetReverbKey, presetReverb);
    }

    public int getBassBoost() {
        return PrefsHelper.getInstance(context).getInt(bassBoostKey, 0);
    }

    public void setBassBoost(int bassBoost) {
        PrefsHelper.getInstance(context).putInt(bassBoostKey, bassBoost);
    }

    public boolean isBoostOn() {
        return PrefsHelper.getInstance(context).getBoolean(boostOffKey, false);
    }

}
