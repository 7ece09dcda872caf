/*
 * Backs the equalizer page by having loadState show the saved bands, preset index, on flag, bass
 * boost and virtualizer levels. Changes made by the user are sent on to a VolumeController.
 * currentBands holds the band levels last shown or sent, taken from prefs, from a chosen preset or
 * from slider values. Slider values arrive as floats and are truncated to ints, both when they are
 * applied and when they are matched against equalizerPrefs.presets.
 */
package com.calnebex.volume_booster.mvp.presenter;

import com.calnebex.volume_booster.audio.VolumeController;
import com.calnebex.volume_booster.base.presenter.ActivityHolder;
import com.calnebex.volume_booster.mvp.model.EffectPrefs;
import com.calnebex.volume_booster.mvp.model.EqualizerPrefs;
import com.calnebex.volume_booster.mvp.view.contract.EqualizerPageView;
import com.calnebex.volume_booster.util.LogUtil;

import java.util.Arrays;

public class EqualizerPresenter extends ActivityHolder<EqualizerPageView>{
    VolumeController volumeController;
    EqualizerPrefs equalizerPrefs;
    int[] currentBands;
    EffectPrefs effectPrefs;
    public EqualizerPresenter(EqualizerPageView contract) {
        super(contract);
        volumeController = new VolumeController(activityProvider.getActivity().getApplication());
        equalizerPrefs = new EqualizerPrefs(activityProvider.getActivity());
        effectPrefs = new EffectPrefs(activityProvider.getActivity());
    }

    public void loadState() {
        activityProvider.showBands(equalizerPrefs.getBands());
        activityProvider.showEnabled(equalizerPrefs.isOpen());
        activityProvider.showBassBoost(effectPrefs.getBassBoost());
        activityProvider.showVirtualizer(effectPrefs.getVirtualizer());
        currentBands = equalizerPrefs.getBands();
        activityProvider.showPresetIndex(equalizerPrefs.getPresetIndex());
        activityProvider.showBands(currentBands);
    }

    public void selectPreset(int index) {
        // index must lie within presets, and currentBands then refers to the same preset array
        // rather than a copy.
        currentBands = equalizerPrefs.presets[index];
        volumeController.sendEqualizer(equalizerPrefs.presets[index]);
        activityProvider.showBands(currentBands);
    }

    public void setEnabled(boolean status) {
        if(status)volumeController.startBoost();
        else volumeController.stopBoost();
    }

    public void applyBands(float[] values) {
        int[] intValues = new int[values.length];
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<values.length;i++){
            // The cast truncates toward zero, so 3.7 becomes 3 and -2.9 becomes -2.
            intValues[i]=(int)values[i];
            sb.append(intValues[i]);
        }
        // The digits are logged run together, so bands 3, -2, 0 log as "3-20" followed by two
        // spaces.
        LogUtil.log(sb.toString() + "  ");
        currentBands = intValues;
        volumeController.sendEqualizer(intValues);
    }

    // Returns the index of the preset whose bands equal the given values, or -1 if none matches.
    public int findPresetIndex(float[] values) {
        int[] intValues = new int[values.length];
        for(int i=0;i<values.length;i++){
            intValues[i]=(int)values[i];
        }
        for(int i=0;i<equalizerPrefs.presets.length;i++){
            // Arrays.equals needs the same length and element order, so values with a different
            // band count never match, and the first equal preset wins.
            if(Arrays.equals(equalizerPrefs.presets[i], intValues))
                return i;
        }
        return -1;
    }

    public void openMusicPlayer() {
        volumeController.openMusicPlayer(activityProvider.getActivity());
    }

    public void setVirtualizer(int virtualizer) {
        volumeController.sendVirtualizer(virtualizer);
    }

    public void setBassBoost(int bassBoost) {
        volumeController.sendBassBoost(bassBoost);
    }
}
