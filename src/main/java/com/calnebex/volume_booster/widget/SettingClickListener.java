/*
 * Callback from SettingView for three plain row clicks and two on/off switches.
 */
package com.calnebex.volume_booster.widget;

public interface SettingClickListener {
    void onFirstClick();
    void onSecondClick();
    void onThirdClick();
    void onFirstToggled(boolean checked);
    void onSecondToggled(boolean checked);
}
