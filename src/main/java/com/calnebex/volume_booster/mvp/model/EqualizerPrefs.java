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
        String bandStr = PrefsHelper.getInstance(context).getString(equalizerKey, "3,0,0,0,3");
        String[] arr = bandStr.split(",");
        for (int i = 0; i < bands.length; i++) {
            bands[i] = Integer.valueOf(arr[i]);
        }
        return bands;
    }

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
        return PrefsHelper.getInstance(context).getBoolean(openKey, true);
    }

    public final int[] presetSlot1 = new int[]{3, 0, 0, 0, 3}; // Normal
    public final int[] presetSlot2 = new int[]{5, 3, -2, 4, 4}; // Classical
    public final int[] presetSlot3 = new int[]{6, 0, 2, 4, 1}; // Dance
    /**
     * 5段数字均衡器预设
     */
    public final int[] bandLevels = {0, 0, 0, 0, 0}; // Flat
    public final int[] presetSlot4 = new int[]{3, 0, 0, 2, -1}; // Folk
    public final int[] presetSlot5 = new int[]{4, 1, 9, 3, 0}; // Heavy Metal
    public final int[] presetSlot6 = new int[]{5, 3, 0, 1, 3}; // Hip Hop
    public final int[] presetSlot7 = new int[]{4, 2, -2, 2, 5}; // Jazz
    public final int[] presetSlot8 = new int[]{-1, 2, 5, 1, -2}; // Pop
    public final int[] presetSlot9 = new int[]{5, 3, -1, 3, 5}; // Rock
    public final int[] presetSlot10 = new int[]{-2, 0, 4, 3, 0}; // Vocal
    public final int[] presetSlot11 = new int[]{4, 2, 0, 2, 3}; // Movie
    public final int[] presetSlot12 = new int[]{-1, 2, 3, 3, 2}; // Live
    public final int[] presetSlot13 = new int[]{-3, -1, 2, 1, 2}; // Lounge
    public final int[] presetSlot14 = new int[]{4, 0, -1, 2, 5}; // Latin
    public final int[] presetSlot15 = new int[]{2, 1, 0, 2, 3}; // Piano

    /**
     * 5段数字均衡器预设范围
     */
    public final int[][] presets = new int[][]{presetSlot1, presetSlot2, presetSlot3, bandLevels, presetSlot4,
            presetSlot5, presetSlot6, presetSlot7, presetSlot8, presetSlot9, presetSlot10, presetSlot11, presetSlot12,
            presetSlot13, presetSlot14, presetSlot15};
}
