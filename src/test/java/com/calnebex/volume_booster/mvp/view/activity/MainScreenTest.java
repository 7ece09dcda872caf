package com.calnebex.volume_booster.mvp.view.activity;

import android.content.Intent;
import android.support.g.e.priority.AppConfig;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.calnebex.volume_booster.AppRun;
import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.mvp.model.EqualizerPrefs;
import com.calnebex.volume_booster.mvp.model.RateDialogPrefs;
import com.calnebex.volume_booster.mvp.view.adapter.TabPagerAdapter;
import com.calnebex.volume_booster.mvp.view.fragment.EqualizerFragment;
import com.calnebex.volume_booster.mvp.view.fragment.SettingFragment;
import com.calnebex.volume_booster.mvp.view.fragment.VolumeFragment;
import com.calnebex.volume_booster.service.NotificationService;
import com.calnebex.volume_booster.widget.RateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {

    @Before
    public void setUp() {
        AppRun.reset();
    }

    @Test
    public void launcherOpensThreePagesStartsTheServiceAndTabsFollowThePager() {
        MainActivity main = AppRun.startApp();
        ViewPager pager = main.findViewById(R.id.main_pager);
        TabPagerAdapter adapter = (TabPagerAdapter) pager.getAdapter();
        assertEquals(3, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof VolumeFragment);
        assertTrue(adapter.getItem(1) instanceof EqualizerFragment);
        assertTrue(adapter.getItem(2) instanceof SettingFragment);
        // The first intent sent on start must target NotificationService.
        assertEquals(NotificationService.class.getName(), AppRun.sentToService().get(0).getComponent().getClassName());

        // The notification (or another page) turns the effects off; the page switch reloads it.
        new EqualizerPrefs(main).setOpen(false);
        ((RadioButton) main.findViewById(R.id.an)).performClick();
        // The pref was changed before the tab click, so the toggle below shows a reload and not
        // the state from start.
        assertEquals(1, pager.getCurrentItem());
        // Looked up inside the page's title, so each page's own toggle is the one checked.
        View equalizerToggle = main.findViewById(R.id.c6).findViewById(R.id.c0);
        assertFalse(equalizerToggle.isSelected());

        // A swipe moves the tab bar.
        pager.setCurrentItem(2);
        // The tab follows a pager change made from code, not only a tab click.
        assertTrue(((RadioButton) main.findViewById(R.id.am)).isChecked());
    }

    @Test
    public void eachPageTogglesTheEffectsAndOpensTheMusicPlayer() {
        MainActivity main = AppRun.startApp();
        // Taken here to drop the intents sent during start, so each get(0) below sees only the
        // intent from one click.
        AppRun.sentToService();
        // Paired by index with titles, in pager order.
        int[] tabs = {R.id.al, R.id.an, R.id.am};
        int[] titles = {R.id.hj, R.id.c6, R.id.fd};
        for (int i = 0; i < 3; i++) {
            main.findViewById(tabs[i]).performClick();
            int title = titles[i];
            View toggle = main.findViewById(title).findViewById(R.id.c0);
            // The expected actions follow the start state, so the test holds either way; two
            // clicks leave the state as it was for the next page.
            boolean on = toggle.isSelected();
            toggle.performClick();
            assertEquals(on ? "action_stop" : "action_on", AppRun.sentToService().get(0).getAction());
            toggle.performClick();
            assertEquals(on ? "action_on" : "action_stop", AppRun.sentToService().get(0).getAction());

            main.findViewById(title).findViewById(R.id.ec).performClick();
            assertEquals("android.intent.action.MUSIC_PLAYER", shadowOf(main).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void firstStartShowsNoRatePromptAndTheSdkDatesItsFirstLaunchToday() {
        AppRun.startApp();
        assertNull(ShadowDialog.getLatestDialog());
        // Within an hour of now, so an unset or old first-launch time fails.
        assertTrue(Math.abs(System.currentTimeMillis() - AppConfig.getFirstLaunchTime()) < 3600 * 1000L);
    }

    @Test
    public void ratePromptShowsOnlyTwoDaysAfterTheLastOne() {
        RateDialogPrefs record = new RateDialogPrefs(AppRun.app());
        // One day ago is under the two-day gap, so no prompt is expected.
        record.setRetaDialogTime(System.currentTimeMillis() - 24 * 3600 * 1000L);
        AppRun.startApp();
        assertNull(ShadowDialog.getLatestDialog());

        // The same record is set again before the second start; three days is over the gap.
        record.setRetaDialogTime(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L);
        AppRun.startApp();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
