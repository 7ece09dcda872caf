/*
 * A callback with no arguments, so implementers learn only that something changed, not what
 * changed.
 */
package com.calnebex.volume_booster.service;

public interface OnEqualizerChangeListener {
    void onChanged();
}
