/*
 * Preference listener that refreshes SettingsManager's cached vibration and warm prompt flags
 * whenever their keys change, including changes made outside SettingsManager.
 */
package com.calnebex.volume_booster.mvp.model;

import android.content.SharedPreferences;

class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {


    final SettingsManager settings;

    SettingsChangeListener(SettingsManager settings) {
        this.settings = settings;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // Concatenating with "" turns a null key into "null", which matches neither key.
        if ("vibration_switch".equals("" + key)) {
            settings.vibrationOn = settings.readVibration();
        }

        if ("warm_prompt".equals("" + key)) {
            settings.warmPromptOn = settings.readWarmPrompt();
        }
    }
}
