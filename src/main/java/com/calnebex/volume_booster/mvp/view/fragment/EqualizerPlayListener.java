package com.calnebex.volume_booster.mvp.view.fragment;

import android.os.Bundle;

import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;
import com.calnebex.volume_booster.widget.TitleListener;

class EqualizerPlayListener implements TitleListener {
    final EqualizerFragment fragment;

    EqualizerPlayListener(final EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMenuClick() {
        // Position 2 tags the equalizer page in tracked events; the volume page uses 1 and
        // settings uses 3.
        fragment.presenter.openMusicPlayer();
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.position.name(), 2);
        EventTracker.getInstance().track(TrackEvent.playMusic, bundle);

    }

    @Override
    public void onToggleChanged(boolean isEnabled) {
        // The presenter is updated first, then the event records the new state under isOpen.
        fragment.presenter.setEnabled(isEnabled);
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.position.name(), 2);
        bundle.putBoolean(EventParam.isOpen.name(), isEnabled);
        EventTracker.getInstance().track(TrackEvent.extra_switch, bundle);
    }
}
