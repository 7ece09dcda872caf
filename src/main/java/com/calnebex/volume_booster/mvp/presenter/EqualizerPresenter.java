package com.calnebex.volume_booster.mvp.presenter;

import com.calnebex.volume_booster.audio.VolumeController;
import com.calnebex.volume_booster.base.presenter.ActivityHolder;
import com.calnebex.volume_booster.mvp.model.EffectPrefs;
import com.calnebex.volume_booster.mvp.model.EqualizerPrefs;
import com.calnebex.volume_booster.mvp.view.contract.EqualizerPageView;
import com.calnebex.volume_booster.util.LogUtil;

import java.util.Arrays;

/**
 * Presenter for the equalizer screen; the view calls go through activityProvider, and every field
 * is built in the constructor.
 */
public class EqualizerPresenter extends ActivityHolder<EqualizerPageView>{
    VolumeController audioEffects;
    EqualizerPrefs equalizerSettings;
    int[] currentBands;
    EffectPrefs soundSettings;
    public EqualizerPresenter(EqualizerPageView contract) {
        super(contract);
        // The activity must already be reachable here, since each helper is built from it.
        audioEffects = new VolumeController(activityProvider.getActivity().getApplication());
        equalizerSettings = new EqualizerPrefs(activityProvider.getActivity());
        soundSettings = new EffectPrefs(activityProvider.getActivity());
    }

    public void loadState() {
        activityProvider.showBands(equalizerSettings.getBands());
        activityProvider.showEnabled(equalizerSettings.isOpen());
        activityProvider.showBoost(soundSettings.getBassBoost());
        activityProvider.showBassLevel(soundSettings.getVirtualizer());
        currentBands = equalizerSettings.getBands();
        activityProvider.showPresetIndex(equalizerSettings.getPresetIndex());
        activityProvider.showBands(currentBands);
    }

    public void selectPreset(int index) {
        // The index must lie within presets or this throws; currentBands then shares the preset's
        // array rather than a copy.
        currentBands = equalizerSettings.presets[index];
        audioEffects.sendEqualizer(equalizerSettings.presets[index]);
        activityProvider.showBands(currentBands);
    }

    public void setEnabled(boolean status) {
        if(status)audioEffects.startBoost();
        else audioEffects.stopBoost();
    }

    public void applyBands(float[] values) {
        int[] intValues = new int[values.length];
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<values.length;i++){
            // The cast truncates toward zero, so 3.9f becomes 3 and -2.7f becomes -2.
            intValues[i]=(int)values[i];
            sb.append(intValues[i]);
        }
        LogUtil.log(sb.toString() + "  ");
        currentBands = intValues;
        audioEffects.sendEqualizer(intValues);
    }

    // Returns the index of the preset whose bands equal the given values, or -1 if none matches.
    public int findPresetIndex(float[] values) {
        // The values are truncated the same way as in applyBands, so a slider at 4.6 matches a
        // preset band of 4.
        int[] intValues = new int[values.length];
        for(int i=0;i<values.length;i++){
            intValues[i]=(int)values[i];
        }
        for(int i=0;i<equalizerSettings.presets.length;i++){
            // A match also requires the same length as the preset.
            if(Arrays.equals(equalizerSettings.presets[i], intValues))
                return i;
        }
        return -1;
    }

    public void reapplyBands() {
        audioEffects.openMusicPlayer(activityProvider.getActivity());
    }

    /**
     * The bass level goes to the virtualizer, in line with loadState passing getVirtualizer to
     * showBassLevel.
     */
    public void setBassLevel(int bass) {
        audioEffects.sendVirtualizer(bass);
    }

    /**
     * The level goes to bass boost, which loadState shows through showBoost.
     */
    public void setLevel(int level) {
        audioEffects.sendBassBoost(level);
    }
}
