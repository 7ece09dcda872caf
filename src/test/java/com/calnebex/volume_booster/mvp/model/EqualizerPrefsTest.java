package com.calnebex.volume_booster.mvp.model;

import com.calnebex.volume_booster.AppRun;
import com.calnebex.volume_booster.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EqualizerPrefsTest {

    EqualizerPrefs prefs;

    @Before
    public void setUp() {
        // Reset first so prefs written by an earlier test cannot reach this one.
        AppRun.reset();
        prefs = new EqualizerPrefs(AppRun.app());
    }

    @Test
    public void sixteenDistinctFiveBandPresetsWithinTheGainRangeOneNamePerPreset() {
        assertEquals(16, prefs.presets.length);
        // The name array must be as long as the preset table, because a preset's name is looked up
        // by its index.
        assertEquals(16, AppRun.app().getResources().getStringArray(R.array.a).length);
        Set<String> seen = new HashSet<>();
        for (int[] preset : prefs.presets) {
            assertEquals(5, preset.length);
            for (int gain : preset) {
                assertTrue(gain >= -15 && gain <= 15);
            }
            // Arrays.toString keys each preset by its values, so two presets with equal gains fail
            // the add.
            assertTrue(seen.add(Arrays.toString(preset)));
        }
        assertArrayEquals(new int[]{0, 0, 0, 0, 0}, prefs.presets[3]);
    }

    @Test
    public void freshBandsAreTheFirstPresetAndStoredBandsAreFoundAgain() {
        assertArrayEquals(new int[]{3, 0, 0, 0, 3}, prefs.getBands());
        assertEquals(0, prefs.getPresetIndex());
        prefs.saveBands(new int[]{-15, 2, 0, -3, 15});
        assertArrayEquals(new int[]{-15, 2, 0, -3, 15}, prefs.getBands());
        // Bands that match no preset report -1.
        assertEquals(-1, prefs.getPresetIndex());
        prefs.saveBands(prefs.presets[15]);
        assertEquals(15, prefs.getPresetIndex());
    }
}
