/*
 * Callback that delivers a whole array of float values at once.
 */
package com.calnebex.volume_booster.widget;

public interface ValuesListener {
    void onValuesChanged(float[] values);
}
