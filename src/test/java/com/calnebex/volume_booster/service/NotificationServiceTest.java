package com.calnebex.volume_booster.service;

import android.app.Notification;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;
import android.os.Build;

import com.calnebex.volume_booster.AppRun;
import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.audio.VolumeController;
import com.calnebex.volume_booster.mvp.model.EffectPrefs;
import com.calnebex.volume_booster.mvp.model.EqualizerPrefs;
import com.calnebex.volume_booster.mvp.view.activity.MainActivity;
import com.calnebex.volume_booster.mvp.view.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationServiceTest {

    ServiceController<NotificationService> service;
    EqualizerPrefs equalizerPrefs;
    EffectPrefs effectPrefs;

    @Before
    public void setUp() {
        AppRun.reset();
        equalizerPrefs = new EqualizerPrefs(AppRun.app());
        effectPrefs = new EffectPrefs(AppRun.app());
    }

    private Notification press(String action) {
        // Flags 0 and start id 1; the notification is read back by the service's notificationId
        // after each press.
        service.withIntent(new Intent(AppRun.app(), NotificationService.class).setAction(action)).startCommand(0, 1);
        return shadowOf(AppRun.app().getSystemService(android.app.NotificationManager.class)).getNotification(service.get().notificationId);
    }


    @Test
    public void startedWithTheAppItsNotificationButtonsChangeTheStateAndThePagesFollow() {
        MainActivity main = AppRun.startApp();
        // The intents the app sent on start are run into the service, so it starts as the app
        // starts it.
        service = AppRun.runService(AppRun.sentToService());
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(R.layout.av, shown.contentView.getLayoutId());
        assertEquals(R.layout.bs, shown.bigContentView.getLayoutId());
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // The ongoing flag keeps the notification from being swiped away.
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        String[] names = main.getResources().getStringArray(R.array.a);
        // From the first preset a right press gives index 1, and the text is that preset's name.
        Notification next = press("right_equalizer");
        assertEquals(1, equalizerPrefs.getPresetIndex());
        assertEquals(names[1], next.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        press("add_bass_boost");
        press("add_virtualier");
        // One press adds 10 to the fresh stored value.
        assertEquals(10, effectPrefs.getBassBoost());
        assertEquals(10, effectPrefs.getVirtualizer());

        press("N_action_stop");
        assertFalse(equalizerPrefs.isOpen());
        // Both pages follow the change without any click on them.
        assertFalse(main.findViewById(R.id.c6).findViewById(R.id.c0).isSelected());
        assertFalse(main.findViewById(R.id.hj).findViewById(R.id.c0).isSelected());
        // Switched off, the buttons change nothing.
        press("add_bass_boost");
        assertEquals(10, effectPrefs.getBassBoost());

        press("n_action_on");
        assertTrue(equalizerPrefs.isOpen());
        assertTrue(main.findViewById(R.id.c6).findViewById(R.id.c0).isSelected());
    }

    @Test
    public void startedByTheAppWithTheStoredStateOnItAppliesTheStoredEffects() {
        effectPrefs.setBassBoost(20);
        effectPrefs.setVirtualizer(30);
        equalizerPrefs.saveBands(equalizerPrefs.presetClassical);
        equalizerPrefs.setOpen(true);
        AppRun.startApp();
        service = AppRun.runService(AppRun.sentToService());
        BassBoost bass = AppRun.effect(BassBoost.class, "bassBoost");
        Virtualizer virtualizer = AppRun.effect(Virtualizer.class, "virtualizer");
        Equalizer equalizer = AppRun.effect(Equalizer.class, "equalizer");
        assertTrue(bass.getEnabled() && virtualizer.getEnabled() && equalizer.getEnabled());
        // Applied strengths are ten times the stored values: 20 gives 200.
        assertEquals(200, bass.getRoundedStrength());
        assertEquals(300, virtualizer.getRoundedStrength());
        for (short band = 0; band < 5; band++) {
            // Each band level is 100 times the stored gain.
            assertEquals(100 * equalizerPrefs.presetClassical[band], equalizer.getBandLevel(band));
        }
    }

    @Test
    public void presetsWrapAroundAndCustomBandsStartAtTheFirst() {
        // An empty list starts the service with no intents, so the presses start from fresh prefs
        // at index 0.
        service = AppRun.runService(Collections.<Intent>emptyList());
        press("left_equalizer");
        // Left from 0 wraps to the last index 15; right from 15 wraps back to 0.
        assertEquals(15, equalizerPrefs.getPresetIndex());
        press("right_equalizer");
        assertEquals(0, equalizerPrefs.getPresetIndex());

        // Custom bands have index -1; both left and right land on 0 from there.
        equalizerPrefs.saveBands(new int[]{1, 2, 3, 4, 5});
        press("left_equalizer");
        assertEquals(0, equalizerPrefs.getPresetIndex());
        equalizerPrefs.saveBands(new int[]{1, 2, 3, 4, 5});
        press("right_equalizer");
        assertEquals(0, equalizerPrefs.getPresetIndex());
    }

    @Test
    public void stepsStayWithinZeroToAHundredAndSwitchingOnAppliesTenTimesTheStoredValues() {
        effectPrefs.setBassBoost(100);
        effectPrefs.setVirtualizer(0);
        service = AppRun.runService(Collections.<Intent>emptyList());
        // Steps are held in range: 100 + 10 stays 100 and 0 - 10 stays 0, applied as 1000.
        press("add_bass_boost");
        press("minus_virtualier");
        assertEquals(100, effectPrefs.getBassBoost());
        assertEquals(0, effectPrefs.getVirtualizer());
        assertEquals(1000, AppRun.effect(BassBoost.class, "bassBoost").getRoundedStrength());

        // Changed in the prefs alone; switching on must read them again and apply 200 and 300.
        effectPrefs.setBassBoost(20);
        effectPrefs.setVirtualizer(30);
        press("action_on");
        assertEquals(200, AppRun.effect(BassBoost.class, "bassBoost").getRoundedStrength());
        assertEquals(300, AppRun.effect(Virtualizer.class, "virtualizer").getRoundedStrength());
    }

    @Test
    public void switchedOnItEnablesTheReverbWithTheStoredPreset() {
        effectPrefs.setPresetReverb(PresetReverb.PRESET_LARGEHALL);
        service = AppRun.runService(Collections.<Intent>emptyList());
        press("action_on");
        PresetReverb reverb = AppRun.effect(PresetReverb.class, "presetReverb");
        assertTrue(reverb.getEnabled());
        assertEquals(PresetReverb.PRESET_LARGEHALL, reverb.getPreset());
    }

    @Test
    public void belowKitKatTheBoostSetsEachBandToItsShareOfTheEqualizerRange() {
        service = AppRun.runService(Collections.<Intent>emptyList());
        Equalizer equalizer = AppRun.effect(Equalizer.class, "equalizer");
        // A level range of -1500..1500 millibel is set so the boost share can be worked out from
        // it.
        equalizer.setParameter(Equalizer.PARAM_LEVEL_RANGE, AudioEffect.concatArrays(
                AudioEffect.shortToByteArray((short) -1500), AudioEffect.shortToByteArray((short) 1500)));
        // SDK_INT is set below KitKat so the boost is applied through the equalizer bands.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.JELLY_BEAN_MR2);
        new VolumeController(AppRun.app()).sendBoost(60);
        // The boost intent goes straight to the service that is already running.
        service.withIntent(AppRun.lastSent("boost")).startCommand(0, 1);
        for (short band = 0; band < 5; band++) {
            // 60 of 100 of the top level 1500 gives 900 on every band.
            assertEquals(900, equalizer.getBandLevel(band));
        }
    }
}
