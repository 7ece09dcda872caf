/*
 * Title bar callbacks: the toggle's new selected state, and menu taps.
 */
package com.calnebex.volume_booster.widget;

public interface TitleListener {
    void onToggleChanged(boolean status);

    void onMenuClick();
}
