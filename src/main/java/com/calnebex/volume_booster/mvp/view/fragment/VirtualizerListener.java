/*
 * Relays the virtualizer slider of EqualizerFragment: every value change is passed to the
 * presenter, and each release of touch records one tracking event.
 */
package com.calnebex.volume_booster.mvp.view.fragment;

import android.os.Bundle;

import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.LogUtil;
import com.calnebex.volume_booster.util.TrackEvent;
import com.calnebex.volume_booster.widget.ValueChangeListener;

class VirtualizerListener implements ValueChangeListener {
    final EqualizerFragment fragment;

    VirtualizerListener(final EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchReleased() {
        // Logged once when the finger lifts, under veri3D, rather than for every value.
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.click.name(), 1);
        EventTracker.getInstance().track(TrackEvent.veri3D, bundle);
    }

    @Override
    public void onValueChanged(int value) {
        LogUtil.log("setEffect  " + value);
        // Forwarded as setVirtualizer, the counterpart of showVirtualizer, which fills this slider.
        fragment.presenter.setVirtualizer(value);
    }
}
