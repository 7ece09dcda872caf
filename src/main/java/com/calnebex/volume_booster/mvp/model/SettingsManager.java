/*
 * Singleton that caches the vibration and warm prompt switches in fields, defaulting to true, so
 * the getters avoid a preferences read. The constructor registers SettingsChangeListener before
 * the first read, and the setters update both the stored value and the cache, so the fields follow
 * the stored preferences.
 */
package com.calnebex.volume_booster.mvp.model;

import com.calnebex.volume_booster.app.MyApplication;
import com.calnebex.volume_booster.util.PrefsHelper;

public class SettingsManager {

    private final String vibrationKey = "vibration_switch";
   private final String warmPromptKey = "warm_prompt";
    boolean vibrationOn = true;
    boolean warmPromptOn = true;

    PrefsHelper prefs;
    private static SettingsManager instance;

    private SettingsManager() {
        prefs = PrefsHelper.getInstance(MyApplication.getInstance());
        prefs.registerListener(new SettingsChangeListener(this));

        vibrationOn = readVibration();
        warmPromptOn = readWarmPrompt();

    }


    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Package-private so SettingsChangeListener can reload the cached value; a missing key reads
     * as true, matching the field default.
     */
    final boolean readVibration() {

        return prefs.getBoolean(vibrationKey, true);
    }


    final boolean readWarmPrompt() {

        return prefs.getBoolean(warmPromptKey, true);
    }

    public void setVibration(boolean isOpen) {
        // Writing the field here as well means isVibration returns the new value right away,
        // whatever the listener does.
        prefs.putBoolean(vibrationKey, isOpen);
        vibrationOn=isOpen;
    }




    public void setWarmPrompt(boolean isOpen) {
        prefs.putBoolean(warmPromptKey, isOpen);
        warmPromptOn=isOpen;
    }


    public boolean isWarmPrompt() {

        return warmPromptOn;
    }


    public boolean isVibration() {
        return vibrationOn;
    }


}
