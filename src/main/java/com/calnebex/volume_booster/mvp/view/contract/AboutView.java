/*
 * Lets the about presenter set only the screen's on/off switch.
 */
package com.calnebex.volume_booster.mvp.view.contract;

import com.calnebex.volume_booster.base.view.ActivityProvider;

public interface AboutView extends ActivityProvider{
    void showEnabled(boolean isOpen);
}
