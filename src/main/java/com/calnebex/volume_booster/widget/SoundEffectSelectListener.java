/*
 * Callback that receives the index chosen in the sound effect selector.
 */
package com.calnebex.volume_booster.widget;

public interface SoundEffectSelectListener {
    void onSoundEffectSelected(int index);
}
