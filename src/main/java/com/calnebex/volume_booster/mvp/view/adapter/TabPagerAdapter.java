package com.calnebex.volume_booster.mvp.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.O000Oo0;
import android.support.v4.app.O00Oo00o;

/**
 * Pages are the given fragments in array order, and the array is kept as passed.
 */
public class TabPagerAdapter extends O00Oo00o {

    Fragment[] fragments;

    public TabPagerAdapter(O000Oo0 fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment O000000o(int position) {
        // The position must be below fragments.length.
        return fragments[position];
    }

    @Override
    public int O00000Oo() {
        return fragments.length;
    }
}
