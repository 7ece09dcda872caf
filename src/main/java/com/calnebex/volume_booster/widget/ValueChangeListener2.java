package com.calnebex.volume_booster.widget;

/**
 * Single-method callback that receives a new integer value.
 */
public interface ValueChangeListener2 {
    void onChanged(int newValue);
}
