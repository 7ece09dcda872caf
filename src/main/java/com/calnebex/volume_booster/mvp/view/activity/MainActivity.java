package com.calnebex.volume_booster.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.ads.SessionState;
import com.calnebex.volume_booster.base.activity.BaseActivity;
import com.calnebex.volume_booster.base.fragment.BaseFragment;
import com.calnebex.volume_booster.mvp.model.AdConfig;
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
import com.mopub.ads.api.general.AdIntegrationView;
import com.mopub.ads.api.loader.AdSequenceManager;

/**
 * Main screen: the volume, equalizer and settings pages in a ViewPager, with TabView as the tab
 * bar. Tabs and swipes switch pages together. It starts NotificationService and refreshes the
 * pages when the notification's buttons change the effects. Below the pages is the banner slot; on
 * opening, the config's interstitials are tried in turn and the first that loads is shown.
 */
public class MainActivity extends BaseActivity {

    ViewPager viewPager;
    TabView tabView;
    AdIntegrationView adView;
    int interstitialLoadId;
    /**
     * In tab order: 0 volume, 1 equalizer, 2 settings.
     */
    BaseFragment[] fragments;

    @Override
    protected void initVariables() {
        // The order must match the tab order, since a page position indexes this array.
        fragments = new BaseFragment[]{VolumeFragment.newInstance(), EqualizerFragment.newInstance(), SettingFragment.newInstance()};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.main_pager);
        tabView = findViewById(R.id.main_tabs);
        adView = findViewById(R.id.main_ad);
        // The adapter shows the fragments in array order, so page position and array index agree.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
        tabView.setListener(new MainTabListener(this));
        // A static slot: each new main screen replaces it, and onDestroy clears only its own.
        NotificationService.listener = new MainEffectChangeListener(this);
    }

    @Override
    protected void initRequest() {
        // The service owns the effects and the ongoing notification, so it runs from the start.
        startService(new Intent(this, NotificationService.class));
        RateDialog rateDialog = new RateDialog(this);
        // The rating dialog opens only when needRate allows it.
        if (rateDialog.needRate()) {
            rateDialog.show();
        }
        // A standard banner, 320 x 50 dp.
        SessionState session = new SessionState(new AdConfig().getBannerAds(), this, new int[]{320, 50});
        adView.setup(this, session.viewConfig, session.dimensions, session.callbacks);
        adView.refresh(true);
        // The id is kept so onDestroy can cancel the sequence still loading.
        interstitialLoadId = AdSequenceManager.getInstance().loadInSequence(this, new MainInterstitialListener(), new AdConfig().getIntAds());
    }

    /**
     * A page switch, by tab or by swipe: the tab follows, the page reloads its state and the switch
     * is tracked. Position 1, 2, 3 tag the pages as in the other tracked events.
     */
    final void onPageSwitched(int position) {
        tabView.selectTab(position);
        fragments[position].initData();
        Bundle bundle = new Bundle();
        // Shifted by one, e.g. the equalizer page (index 1) is tracked as 2.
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
        // Cancelled so a late interstitial is not shown for a closed screen.
        AdSequenceManager.getInstance().cancelLoad(interstitialLoadId);
        adView.dispose();
        // Only this screen's own listener is cleared; a newer screen may have set its own.
        if (NotificationService.listener instanceof MainEffectChangeListener
                && ((MainEffectChangeListener) NotificationService.listener).activity == this) {
            NotificationService.listener = null;
        }
    }
}
