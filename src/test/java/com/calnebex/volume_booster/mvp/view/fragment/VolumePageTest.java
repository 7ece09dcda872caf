package com.calnebex.volume_booster.mvp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calnebex.volume_booster.AppRun;
import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.mvp.model.EffectPrefs;
import com.calnebex.volume_booster.mvp.model.SettingsManager;
import com.calnebex.volume_booster.mvp.view.activity.CautionActivity;
import com.calnebex.volume_booster.mvp.view.activity.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VolumePageTest {

    AudioManager audio;

    @Before
    public void setUp() {
        AppRun.reset();
        audio = (AudioManager) AppRun.app().getSystemService(Context.AUDIO_SERVICE);
        // Every test starts at volume 3; the last test checks it is still 3.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void seekBarAndDialSetTheMusicVolumeAndTheMeter() {
        MainActivity main = AppRun.startApp();
        View control = main.findViewById(R.id.hg);
        View meter = main.findViewById(R.id.hj);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // A press at the bar's right end jumps to the top step.
        View bar = control.findViewById(R.id.hi);
        // 32 px in from the right end lands on the top step; a press without a move is enough.
        AppRun.touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() - 32, bar.getHeight() / 2f);
        AppRun.touch(bar, MotionEvent.ACTION_UP, bar.getWidth() - 32, bar.getHeight() / 2f);
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("100%", text(meter, R.id.hk));
        assertEquals("100%", text(control, R.id.hk));

        // A quarter turn back (top to left) on the dial takes off a third of the 270° ring.
        View dial = control.findViewById(R.id.ax);
        // r is half the smaller half-size, so every touch point stays inside the dial.
        float cx = dial.getWidth() / 2f, cy = dial.getHeight() / 2f, r = Math.min(cx, cy) / 2;
        AppRun.touch(dial, MotionEvent.ACTION_DOWN, cx, cy - r);
        // The middle point keeps the drag on the short way from top to left.
        AppRun.touch(dial, MotionEvent.ACTION_MOVE, cx - r * 0.7f, cy - r * 0.7f);
        AppRun.touch(dial, MotionEvent.ACTION_MOVE, cx - r, cy);
        AppRun.touch(dial, MotionEvent.ACTION_UP, cx - r, cy);
        // A quarter turn is a third of 270°: with max 15, 15 - round(5) = 10, shown as 10 * 100 /
        // 15 = 66%.
        int volume = max - Math.round(max / 3f);
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(volume * 100 / max + "%", text(meter, R.id.hk));
        assertEquals(volume * 100 / max + "%", text(control, R.id.hk));
    }

    @Test
    public void firstBoostTapWarnsThenTheSwitchAndBarDriveTheBoostThroughTheService() {
        // Stored before start, so turning the switch on sends 40.
        new EffectPrefs(AppRun.app()).setBoost(40);
        MainActivity main = AppRun.startApp();
        View control = main.findViewById(R.id.hg);
        View boostSwitch = control.findViewById(R.id.af);
        // Drained so the empty check below sees only what the first tap sends.
        AppRun.sentToService();

        boostSwitch.performClick();
        Intent caution = shadowOf(main).getNextStartedActivity();
        assertEquals(CautionActivity.class.getName(), caution.getComponent().getClassName());
        assertFalse(boostSwitch.isSelected());
        // The first tap only opens the warning: nothing goes to the service and the switch stays
        // off.
        assertTrue(AppRun.sentToService().isEmpty());

        // Once warned, the tap switches the stored boost on.
        boostSwitch.performClick();
        assertTrue(boostSwitch.isSelected());
        assertEquals(40, AppRun.lastSent("boost").getIntExtra("boost", -1));
        assertTrue(new EffectPrefs(AppRun.app()).isBoostOn());

        View boostBar = control.findViewById(R.id.ae);
        AppRun.touch(boostBar, MotionEvent.ACTION_DOWN, boostBar.getWidth() - 32, boostBar.getHeight() / 2f);
        AppRun.touch(boostBar, MotionEvent.ACTION_UP, boostBar.getWidth() - 32, boostBar.getHeight() / 2f);
        Intent boost = AppRun.lastSent("boost");
        assertEquals(100, boost.getIntExtra("boost", -1));
        assertEquals("100%", text(control, R.id.ag));
        // Only the boost intent is run, so the stored boost changes only by way of the service.
        AppRun.runService(Collections.singletonList(boost));
        assertEquals(100, new EffectPrefs(AppRun.app()).getBoost());

        // The volume bar clears the boost again.
        View bar = control.findViewById(R.id.hi);
        // x = 2 is the bar's left end; moving the volume bar must send a boost of 0.
        AppRun.touch(bar, MotionEvent.ACTION_DOWN, 2, bar.getHeight() / 2f);
        AppRun.touch(bar, MotionEvent.ACTION_UP, 2, bar.getHeight() / 2f);
        assertEquals(0, AppRun.lastSent("boost").getIntExtra("boost", -1));
        assertEquals("0%", text(control, R.id.ag));
    }

    @Test
    public void cautionScreenHoldsTheWarmPromptSetting() {
        CautionActivity caution = Robolectric.buildActivity(CautionActivity.class).setup().get();
        // Index 0: this must be the first event logged since the reset.
        assertEquals("cautionPop", FirebaseAnalytics.events.get(0).name);
        View box = caution.findViewById(R.id.caution_prompt);
        box.performClick();
        assertFalse(SettingsManager.getInstance().isWarmPrompt());
        caution.findViewById(R.id.caution_ok).performClick();
        assertTrue(caution.isFinishing());

        // With the prompt off, the first boost tap switches at once.
        MainActivity main = AppRun.startApp();
        View boostSwitch = main.findViewById(R.id.hg).findViewById(R.id.af);
        boostSwitch.performClick();
        assertTrue(boostSwitch.isSelected());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void outsideVolumeChangesReachThePageAfterTheFirstOne() {
        MainActivity main = AppRun.startApp();
        View control = main.findViewById(R.id.hg);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // An outside change is made by setting the stream and sending the system's volume-change
        // broadcast.
        main.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        ShadowLooper.idleMainLooper();
        // The first event after the page starts is its own and is skipped.
        assertEquals(3 * 100 / max + "%", text(control, R.id.hk));

        main.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        ShadowLooper.idleMainLooper();
        // The second event is applied: 7 of max, truncated by integer division.
        assertEquals(7 * 100 / max + "%", text(control, R.id.hk));
        assertEquals(7 * 100 / max + "%", text(main.findViewById(R.id.hj), R.id.hk));
    }

    @Test
    public void percentIsOfTheStreamMaximumAndCappedAtAHundred() {
        MainActivity main = AppRun.startApp();
        VolumeFragment page = AppRun.page(main, VolumeFragment.class);
        // The maximum is set first so the percent uses it: 7 * 100 / 15 = 46, truncated from
        // 46.67.
        page.showMaxVolume(15);
        page.showVolume(7);
        assertEquals("46%", text(main.findViewById(R.id.hj), R.id.hk));
        assertEquals("46%", text(main.findViewById(R.id.hg), R.id.hk));
        // 20 over a maximum of 15 is capped at 100%.
        page.showVolume(20);
        assertEquals("100%", text(main.findViewById(R.id.hj), R.id.hk));
        assertEquals("100%", text(main.findViewById(R.id.hg), R.id.hk));
        // Shown from code, the dial and bar do not set the volume back.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
