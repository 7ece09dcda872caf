/*
 * Stores five equalizer band levels as one comma-separated string plus an on/off flag, and matches
 * the stored bands against a fixed table of named five-band presets. getPresetIndex ties these
 * together by loading the bands and finding which preset, if any, they equal.
 */
package com.calnebex.volume_booster.mvp.model;

import android.content.Context;

import com.calnebex.volume_booster.util.PrefsHelper;

import java.util.Arrays;

public class EqualizerPrefs {

    Context context;
    private final String equalizerKey = "equalizer";
    private final String openKey = "open";

    public EqualizerPrefs(Context context) {
        this.context = context;
    }

    public void setOpen(boolean isOpen) {
        PrefsHelper.getInstance(context).putBoolean(openKey, isOpen);
    }

    /**
     * bands must be non-empty; every value gets a trailing comma and the last character is then
     * cut, so {5, 3, -2, 4, 4} is saved as "5,3,-2,4,4".
     */
    public void saveBands(int[] bands) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bands.length; i++) {
            sb.append(bands[i] + ",");
        }
        String str = sb.toString();
        PrefsHelper.getInstance(context).putString(equalizerKey, str.substring(0, str.length() - 1));
    }

    public int[] getBands() {
        int[] bands = new int[5];
        // With nothing saved, the default string equals presetNormal. Only the first five entries
        // are parsed, so the stored string needs at least five, and any extra ones are ignored.
        String bandStr = PrefsHelper.getInstance(context).getString(equalizerKey, "3,0,0,0,3");
        String[] arr = bandStr.split(",");
        for (int i = 0; i < bands.length; i++) {
            bands[i] = Integer.valueOf(arr[i]);
        }
        return bands;
    }

    /**
     * Returns the index in presets of the first array equal element by element to the stored
     * bands, or -1 when none match; the default bands give 0, Normal.
     */
    public int getPresetIndex() {
        int[] bands = getBands();
        for (int i = 0; i < presets.length; i++) {
            if (Arrays.equals(presets[i], bands)) {
                return i;
            }
        }
        return -1;
    }

    public boolean isOpen() {
        // Unset, the equalizer counts as open.
        return PrefsHelper.getInstance(context).getBoolean(openKey, true);
    }

    public final int[] presetNormal = new int[]{3, 0, 0, 0, 3}; // Normal
    public final int[] presetClassical = new int[]{5, 3, -2, 4, 4}; // Classical
    public final int[] presetDance = new int[]{6, 0, 2, 4, 1}; // Dance
    /**
     * 5段数字均衡器预设
     */
    public final int[] presetFlat = {0, 0, 0, 0, 0}; // Flat
    public final int[] presetFolk = new int[]{3, 0, 0, 2, -1}; // Folk
    public final int[] presetHeavyMetal = new int[]{4, 1, 9, 3, 0}; // Heavy Metal
    public final int[] presetHipHop = new int[]{5, 3, 0, 1, 3}; // Hip Hop
    public final int[] presetJazz = new int[]{4, 2, -2, 2, 5}; // Jazz
    public final int[] presetPop = new int[]{-1, 2, 5, 1, -2}; // Pop
    public final int[] presetRock = new int[]{5, 3, -1, 3, 5}; // Rock
    public final int[] presetVocal = new int[]{-2, 0, 4, 3, 0}; // Vocal
    public final int[] presetMovie = new int[]{4, 2, 0, 2, 3}; // Movie
    public final int[] presetLive = new int[]{-1, 2, 3, 3, 2}; // Live
    public final int[] presetLounge = new int[]{-3, -1, 2, 1, 2}; // Lounge
    public final int[] presetLatin = new int[]{4, 0, -1, 2, 5}; // Latin
    public final int[] presetPiano = new int[]{2, 1, 0, 2, 3}; // Piano

    /**
     * 5段数字均衡器预设范围
     */
    public final int[][] presets = new int[][]{presetNormal, presetClassical, presetDance, presetFlat, presetFolk,
            presetHeavyMetal, presetHipHop, presetJazz, presetPop, presetRock, presetVocal, presetMovie, presetLive,
            presetLounge, presetLatin, presetPiano};
}
