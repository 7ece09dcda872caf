/*
 * Handles the volume page's title bar: the menu button opens the music player and the toggle
 * switches boosting on or off through the presenter. Both log a tracking event with position 1,
 * which sets it apart from the equalizer (2) and settings (3) title listeners.
 */
package com.calnebex.volume_booster.mvp.view.fragment;

import android.os.Bundle;

import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;
import com.calnebex.volume_booster.widget.TitleListener;

class VolumePlayListener implements TitleListener {
    final VolumeFragment fragment;

    VolumePlayListener(final VolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMenuClick() {
        fragment.presenter.openMusicPlayer();
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.position.name(), 1);
        EventTracker.getInstance().track(TrackEvent.playMusic, bundle);
    }

    @Override
    public void onToggleChanged(boolean isEnabled) {
        fragment.presenter.setEnabled(isEnabled);
        // The toggle event also carries the new state as isOpen.
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.position.name(), 1);
        bundle.putBoolean(EventParam.isOpen.name(), isEnabled);
        EventTracker.getInstance().track(TrackEvent.extra_switch, bundle);
    }
}
