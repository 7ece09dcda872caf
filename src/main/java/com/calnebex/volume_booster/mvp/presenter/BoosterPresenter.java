/*
 * Drives the booster screen by reading the saved boost level and on flags from EffectPrefs and
 * EqualizerPrefs, and the current and maximum volume from a VolumeController. loadState then
 * pushes all of these to the view. User actions flow the other way, passing volume, boost level
 * and switches on to the controller. Only setLoudnessEnabled also writes a preference, and the
 * boost and volume fields cache the values last read.
 */
package com.calnebex.volume_booster.mvp.presenter;

import com.calnebex.volume_booster.audio.VolumeController;
import com.calnebex.volume_booster.base.presenter.ActivityHolder;
import com.calnebex.volume_booster.mvp.model.EffectPrefs;
import com.calnebex.volume_booster.mvp.model.EqualizerPrefs;
import com.calnebex.volume_booster.mvp.view.contract.BoosterView;

public class BoosterPresenter extends ActivityHolder<BoosterView>{
    VolumeController volumeController;
    EffectPrefs effectPrefs;
    int boost;
    EqualizerPrefs equalizerPrefs;
    int volume;

    public BoosterPresenter(BoosterView contract) {
        super(contract);
        volumeController = new VolumeController(activityProvider.getActivity().getApplication());
        effectPrefs = new EffectPrefs(activityProvider.getActivity());
        equalizerPrefs = new EqualizerPrefs(activityProvider.getActivity());

    }

    public void loadState() {
        boost = effectPrefs.getBoost();
        volume = volumeController.getVolume();
        activityProvider.showBoost(boost);
        activityProvider.showMaxVolume(volumeController.getMaxVolume());
        activityProvider.showVolume(volume);
        activityProvider.showEnabled(equalizerPrefs.isOpen());
        // The stored boost level is also passed as text, so a saved boost of 40 arrives as "40".
        activityProvider.showStatus(effectPrefs.isBoostOn() && equalizerPrefs.isOpen(), "" + effectPrefs.getBoost());
    }

    public void setVolume(int volume) {
        volumeController.setVolume(activityProvider.getActivity(), volume);
    }

    public void setEnabled(boolean enabled) {
        if(enabled){
            volumeController.startBoost();
        }
        else{
            volumeController.stopBoost();
        }
    }

    public void loadVolume() {
        volume = volumeController.getVolume();
        activityProvider.showVolume(volume);
    }

    public void setBoost(int boost) {
        volumeController.sendBoost(boost);
    }

    public void setLoudnessEnabled(boolean enabled) {
        effectPrefs.setBoostOn(enabled);
        // Turning loudness back on resends the stored boost level, so the effect resumes at the
        // saved strength.
        if(enabled) volumeController.sendBoost(effectPrefs.getBoost());
        else{
            volumeController.disableBoost();
        }
    }

    public void openMusicPlayer() {
        volumeController.openMusicPlayer(activityProvider.getActivity());
    }
}
