package com.calnebex.volume_booster.mvp.view.activity;

import com.calnebex.volume_booster.service.OnEqualizerChangeListener;

/**
 * Told by NotificationService after its buttons change the effects, so the pages show the new state.
 */
class MainEffectChangeListener implements OnEqualizerChangeListener {
    final MainActivity activity;

    MainEffectChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        // Runs on every effect change from the notification; the activity field lets onDestroy
        // tell whose listener is set.
        activity.refreshPages();
    }
}
