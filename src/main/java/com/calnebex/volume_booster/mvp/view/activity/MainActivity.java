package com.calnebex.volume_booster.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.base.activity.BaseActivity;
import com.calnebex.volume_booster.base.fragment.BaseFragment;
import com.calnebex.volume_booster.mvp.view.adapter.TabPagerAdapter;
import com.calnebex.volume_booster.mvp.view.fragment.EqualizerFragment;
import com.calnebex.volume_booster.mvp.view.fragment.SettingFragment;
import com.calnebex.volume_booster.mvp.view.fragment.VolumeFragment;
import com.calnebex.volume_booster.service.NotificationService;
import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;
import com.calnebex.volume_booster.widget.RateDialog;
import com.calnebex.volume_booster.widget.TabView;

/**
 * Main screen: the volume, equalizer and settings pages in a ViewPager, with TabView as the tab
 * bar. Tabs and swipes switch pages together. It starts NotificationService and refreshes the
 * pages when the notification's buttons change the effects.
 */
public class MainActivity extends BaseActivity {

    ViewPager viewPager;
    TabView tabView;
    /**
     * In tab order: 0 volume, 1 equalizer, 2 settings.
     */
    BaseFragment[] fragments;

    @Override
    protected void initVariables() {
        fragments = new BaseFragment[]{VolumeFragment.newInstance(), EqualizerFragment.newInstance(), SettingFragment.newInstance()};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_main);
        viewPager = (ViewPager) findViewById(R.id.main_pager);
        tabView = (TabView) findViewById(R.id.main_tabs);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
        tabView.setListener(new MainTabListener(this));
        NotificationService.listener = new MainEffectChangeListener(this);
    }

    @Override
    protected void initRequest() {
        // The service owns the effects and the ongoing notification, so it runs from the start.
        startService(new Intent(this, NotificationService.class));
        RateDialog rateDialog = new RateDialog(this);
        if (rateDialog.needRate()) {
            rateDialog.show();
        }
    }

    /**
     * A page switch, by tab or by swipe: the tab follows, the page reloads its state and the switch
     * is tracked. Position 1, 2, 3 tag the pages as in the other tracked events.
     */
    final void onPageSwitched(int position) {
        tabView.selectTab(position);
        fragments[position].initData();
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.position.name(), position + 1);
        EventTracker.getInstance().track(TrackEvent.homePageChange, bundle);
    }

    /**
     * Every page shows part of the effect state, so all of them reload.
     */
    final void refreshPages() {
        for (BaseFragment fragment : fragments) {
            fragment.initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only this screen's own listener is cleared; a newer screen may have set its own.
        if (NotificationService.listener instanceof MainEffectChangeListener
                && ((MainEffectChangeListener) NotificationService.listener).activity == this) {
            NotificationService.listener = null;
        }
    }
}
