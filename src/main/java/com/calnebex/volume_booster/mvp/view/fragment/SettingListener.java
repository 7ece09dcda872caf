/*
 * Maps the settings list's rows to actions: the first and second rows open the privacy policy and
 * send feedback through the presenter, their toggles write the vibration and warm-prompt flags to
 * SettingsManager, and the third row opens the rating dialog. Every action except the rating
 * dialog logs a tracking event.
 */
package com.calnebex.volume_booster.mvp.view.fragment;

import android.os.Bundle;

import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;
import com.calnebex.volume_booster.widget.SettingClickListener;

class SettingListener implements SettingClickListener {
    final SettingFragment fragment;

    SettingListener(final SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstClick() {
        fragment.presenter.openPrivacyPolicy();
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.click.name(), 1);
        EventTracker.getInstance().track(TrackEvent.privacy, bundle);
    }

    @Override
    public void onFirstToggled(boolean isEnabled) {
        // Toggles skip the presenter and write straight to the settings store read in
        // SettingFragment.initEvent, so the checkbox and stored flag stay matched.
        fragment.settingsManager.setVibration(isEnabled);
        Bundle bundle = new Bundle();
        bundle.putBoolean(EventParam.isOpen.name(), isEnabled);
        EventTracker.getInstance().track(TrackEvent.vibration, bundle);
    }

    @Override
    public void onSecondClick() {
        fragment.presenter.sendFeedback();
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.click.name(), 1);
        EventTracker.getInstance().track(TrackEvent.feedback, bundle);
    }

    @Override
    public void onSecondToggled(boolean isEnabled) {
        fragment.settingsManager.setWarmPrompt(isEnabled);
        Bundle bundle = new Bundle();
        bundle.putBoolean(EventParam.isOpen.name(), isEnabled);
        EventTracker.getInstance().track(TrackEvent.WarmPrompt, bundle);
    }

    @Override
    public void onThirdClick() {
        fragment.showRateDialog();
    }
}
