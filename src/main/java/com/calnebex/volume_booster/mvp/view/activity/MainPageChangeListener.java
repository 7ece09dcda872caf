package com.calnebex.volume_booster.mvp.view.activity;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Fires for swipes and for a tab's setCurrentItem, so both paths go through
        // onPageSwitched.
        activity.onPageSwitched(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
