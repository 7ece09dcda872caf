/*
 * Relays the bass-boost slider of EqualizerFragment: every value change goes straight to the
 * fragment's presenter, and each release of touch records one tracking event.
 */
package com.calnebex.volume_booster.mvp.view.fragment;

import android.os.Bundle;

import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.LogUtil;
import com.calnebex.volume_booster.util.TrackEvent;
import com.calnebex.volume_booster.widget.ValueChangeListener;

class BassBoostListener implements ValueChangeListener {
    /**
     * The presenter is read through this reference each time a value arrives, so it may be
     * assigned after the listener is attached.
     */
    final EqualizerFragment fragment;

    BassBoostListener(final EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchReleased() {
        // Only the release is tracked, not each intermediate value, with click fixed at 1.
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.click.name(), 1);
        EventTracker.getInstance().track(TrackEvent.bassBoost, bundle);
    }

    @Override
    public void onValueChanged(int value) {
        LogUtil.log("setBassBoost  " + value);
        // Forwarded as setBassBoost, the counterpart of showBassBoost, which fills this slider.
        fragment.presenter.setBassBoost(value);
    }
}
