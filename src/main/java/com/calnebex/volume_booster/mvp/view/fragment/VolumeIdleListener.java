/*
 * Reacts to system volume changes from ReceiverRegistry only when the slider is not being touched
 * and was last touched over 500 ms ago, which screens out changes made while or just after the
 * slider is used.
 */
package com.calnebex.volume_booster.mvp.view.fragment;

import com.calnebex.volume_booster.receiver.VolumeListener;

class VolumeIdleListener implements VolumeListener {
    final VolumeFragment fragment;

    VolumeIdleListener(final VolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVolumeChanged(int volume) {
        // Events inside that window are dropped, not deferred.
        if (!fragment.volumeControlView.isTouching() && System.currentTimeMillis() - fragment.volumeControlView.getLastTouchTime() > 500L) {
            if (fragment.ignoreVolumeEvent) {
                fragment.ignoreVolumeEvent = false;
                return;//启动后第一次事件忽略
            }
            // Otherwise the volume is reloaded, and the boost and meter hint are reset to
            // zero.
            fragment.presenter.loadVolume();
            fragment.presenter.setBoost(0);
            fragment.boostText = "0%";
            fragment.titleView.setMeterHint(fragment.boostText);
        }
    }
}
