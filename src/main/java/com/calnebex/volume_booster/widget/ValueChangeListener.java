/*
 * Dial callbacks: a value for each drag step and on release, then onTouchReleased.
 */
package com.calnebex.volume_booster.widget;

public interface ValueChangeListener {
    void onValueChanged(int value);

    void onTouchReleased();
}
