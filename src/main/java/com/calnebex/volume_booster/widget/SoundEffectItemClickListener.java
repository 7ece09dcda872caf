/*
 * Handles a tap on one row of the sound effect popup. The popup always closes. Tapping the row
 * that is already selected stops there. Otherwise the view's selectedIndex is set, the header is
 * redrawn, the select listener is told, and the chosen effect's name is logged as
 * soundEffectSelect.
 */
package com.calnebex.volume_booster.widget;

import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;

class SoundEffectItemClickListener implements View.OnClickListener {

    final SoundEffectAdapter adapter;
    final int position;

    SoundEffectItemClickListener(SoundEffectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Closing comes first, so a repeat pick still dismisses the list.
        adapter.view.dismissPopup();
        if(adapter.view.selectedIndex == position){
            return;
        }

        adapter.view.selectedIndex = position;
        adapter.view.refreshView();
        if(adapter.view.selectListener != null){
            adapter.view.selectListener.onSoundEffectSelected(adapter.view.selectedIndex);
        }

        Bundle bundle = new Bundle();
        // selectedIndex was just set to position, so this is the name of the tapped row.
        bundle.putString(EventParam.name.name(), adapter.view.effectNames[adapter.view.selectedIndex]);
        EventTracker.getInstance().track(TrackEvent.soundEffectSelect, bundle);
    }
}
