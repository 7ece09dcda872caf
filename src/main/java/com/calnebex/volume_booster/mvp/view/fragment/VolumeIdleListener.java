package com.calnebex.volume_booster.mvp.view.fragment;

import com.calnebex.volume_booster.receiver.VolumeListener;

class VolumeIdleListener implements VolumeListener {
    final VolumeFragment fragment;

    VolumeIdleListener(final VolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVolumeChanged(int volume) {
        // External volume changes are taken only while the user is not touching the control.
        if (!fragment.volumeControlView.isTouching() && System.currentTimeMillis() - fragment.volumeControlView.getCurrentValue() > 500L) {
            if (fragment.ignoreVolumeEvent) {
                fragment.ignoreVolumeEvent = false;
                return;//启动后第一次事件忽略
            }
            // Otherwise the boost is reloaded, and the bass level and meter hint are reset to
            // zero.
            fragment.presenter.loadBoost();
            fragment.presenter.setBassLevel(0);
            fragment.volumeText = "0%";
            fragment.titleView.setMeterHint(fragment.volumeText);
        }
    }
}
