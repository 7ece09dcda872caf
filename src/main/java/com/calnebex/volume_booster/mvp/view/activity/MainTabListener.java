package com.calnebex.volume_booster.mvp.view.activity;

import com.calnebex.volume_booster.widget.TabChangeListener;

/**
 * A tapped tab moves the pager; the pager's page listener then does the rest.
 */
class MainTabListener implements TabChangeListener {
    final MainActivity activity;

    MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(int newValue) {
        // Only moves the pager; tracking and reload happen once, in onPageSelected.
        activity.viewPager.setCurrentItem(newValue);
    }
}
