package com.calnebex.volume_booster.mvp.presenter;

import com.calnebex.volume_booster.audio.VolumeController;
import com.calnebex.volume_booster.base.presenter.ActivityHolder;
import com.calnebex.volume_booster.mvp.model.EffectPrefs;
import com.calnebex.volume_booster.mvp.model.EqualizerPrefs;
import com.calnebex.volume_booster.mvp.view.contract.BoosterView;

/**
 * Presenter for the booster screen, covering volume, loudness boost and the equalizer open flag.
 */
public class BoosterPresenter extends ActivityHolder<BoosterView>{
    VolumeController audioEffects;
    EffectPrefs soundSettings;
    /**
     * As loadState assigns them, level holds the stored boost setting and boost holds the current
     * volume.
     */
    int level;
    EqualizerPrefs equalizerSettings;
    int boost;

    public BoosterPresenter(BoosterView contract) {
        super(contract);
        audioEffects = new VolumeController(activityProvider.getActivity().getApplication());
        soundSettings = new EffectPrefs(activityProvider.getActivity());
        equalizerSettings = new EqualizerPrefs(activityProvider.getActivity());

    }

    public void loadState() {
        level = soundSettings.getBoost();
        boost = audioEffects.getVolume();
        activityProvider.showLevel(level);
        // showBassLevel receives the maximum volume, which is the BoosterView parameter maxVolume.
        activityProvider.showBassLevel(audioEffects.getMaxVolume());
        activityProvider.showBoost(boost);
        activityProvider.showEnabled(equalizerSettings.isOpen());
        // True only when both flags are set; a stored boost of 40 gives the status "40".
        activityProvider.showStatus(soundSettings.isBoostOff() && equalizerSettings.isOpen(), "" + soundSettings.getBoost());
    }

    public void setBoostLevel(int level) {
        audioEffects.setVolume(activityProvider.getActivity(), level);
    }

    public void setEnabled(boolean enabled) {
        if(enabled){
            audioEffects.startBoost();
        }
        else{
            audioEffects.stopBoost();
        }
    }

    public void loadBoost() {
        boost = audioEffects.getVolume();
        activityProvider.showBoost(boost);
    }

    public void setBassLevel(int bassLevel) {
        // The value is sent but not stored in EffectPrefs.
        audioEffects.sendBoost(bassLevel);
    }

    public void setLoudnessEnabled(boolean enabled) {
        // The flag is saved before the effect changes; true turns loudness on, sending the stored
        // boost level.
        soundSettings.setBoostOff(enabled);
        if(enabled) audioEffects.sendBoost(soundSettings.getBoost());
        else{
            audioEffects.disableBoost();
        }
    }

    public void applyBoost() {
        audioEffects.openMusicPlayer(activityProvider.getActivity());
    }
}
