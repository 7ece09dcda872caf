/*
 * Callback that receives a single new int value when it changes.
 */
package com.calnebex.volume_booster.widget;

public interface TabChangeListener {
    void onChanged(int newValue);
}
