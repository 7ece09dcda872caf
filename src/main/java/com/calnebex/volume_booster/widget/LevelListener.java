package com.calnebex.volume_booster.widget;

/**
 * MainTitleView passes this to SoundEffectView.setOnSelectListener.
 */
public interface LevelListener {
    void onLevelChanged(int level);
}
