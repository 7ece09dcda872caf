package com.calnebex.volume_booster.mvp.model;

import com.calnebex.volume_booster.AppRun;
import com.calnebex.volume_booster.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsManagerTest {

    @Before
    public void setUp() {
        AppRun.reset();
    }

    @Test
    public void bothSettingsStartOnAndAreKeptInThePrefs() {
        SettingsManager settings = SettingsManager.getInstance();
        assertTrue(settings.isVibration());
        assertTrue(settings.isWarmPrompt());
        settings.setVibration(false);
        settings.setWarmPrompt(false);
        // The default given is true, so a false here can only be a stored value.
        assertFalse(PrefsHelper.getInstance(AppRun.app()).getBoolean("vibration_switch", true));
        assertFalse(PrefsHelper.getInstance(AppRun.app()).getBoolean("warm_prompt", true));

        // A new start reads them back.
        AppRun.reset();
        // Fetched again after the reset, so these values come from the prefs and not from the
        // earlier instance.
        assertFalse(SettingsManager.getInstance().isVibration());
        assertFalse(SettingsManager.getInstance().isWarmPrompt());
    }
}
