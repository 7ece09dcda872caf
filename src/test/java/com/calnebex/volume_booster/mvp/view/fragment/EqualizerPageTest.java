package com.calnebex.volume_booster.mvp.view.fragment;

import android.content.Intent;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calnebex.volume_booster.AppRun;
import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.mvp.model.EffectPrefs;
import com.calnebex.volume_booster.mvp.model.EqualizerPrefs;
import com.calnebex.volume_booster.mvp.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EqualizerPageTest {

    @Before
    public void setUp() {
        AppRun.reset();
    }


    /**
     * A quarter turn from the left end of the half ring to its top: half of the knob's 0..100.
     */
    private void turnKnobToMiddle(View knob) {
        float w = knob.getWidth(), h = knob.getHeight();
        AppRun.touch(knob, MotionEvent.ACTION_DOWN, w * 0.1f, h / 2);
        AppRun.touch(knob, MotionEvent.ACTION_MOVE, w / 2, h * 0.1f);
        AppRun.touch(knob, MotionEvent.ACTION_UP, w / 2, h * 0.1f);
    }

    @Test
    public void bandsPresetsAndKnobsReachTheEffectsThroughTheServiceAndAreStored() {
        MainActivity main = AppRun.startApp();
        AppRun.sentToService();
        View title = main.findViewById(R.id.c6);
        assertEquals("Normal", ((TextView) title.findViewById(R.id.eo)).getText().toString());

        // Bass band pulled to the top of its track: +15, no longer a preset.
        View bands = main.findViewById(R.id.c7);
        // Both numbers are pixels and depend on the xhdpi qualifier in @Config; another density
        // moves the track.
        AppRun.touch(bands, MotionEvent.ACTION_DOWN, bands.getWidth() / 6f, 29);
        AppRun.touch(bands, MotionEvent.ACTION_UP, bands.getWidth() / 6f, 29);
        // Only band 0 changes; the others keep the first preset {3, 0, 0, 0, 3}.
        assertArrayEquals(new int[]{15, 0, 0, 0, 3}, AppRun.lastSent("equalizer").getIntArrayExtra("equalizer"));
        assertEquals(main.getString(R.string.c), ((TextView) title.findViewById(R.id.eo)).getText().toString());

        turnKnobToMiddle(main.findViewById(R.id.ca));
        turnKnobToMiddle(main.findViewById(R.id.h_));

        // The preset picker: Dance, the third of the list.
        title.findViewById(R.id.fq).performClick();
        PopupWindow popup = shadowOf(AppRun.app()).getLatestPopupWindow();
        // The popup's list lays out its rows only once the main looper runs; before that
        // findViewHolderForAdapterPosition finds no row.
        ShadowLooper.idleMainLooper();
        RecyclerView list = popup.getContentView().findViewById(R.id.em);
        // Position 2 is index 2 of both the preset table and the name array.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(main.getResources().getStringArray(R.array.a)[2], ((TextView) title.findViewById(R.id.eo)).getText().toString());

        List<Intent> sent = AppRun.sentToService();
        assertEquals(50, AppRun.last(sent, "bass_boost").getIntExtra("bassBoost", -1));
        assertEquals(50, AppRun.last(sent, "virtualier").getIntExtra("virtualizer", -1));
        // Each knob reaches 50 of 0..100; the bands are the Dance preset.
        assertArrayEquals(new int[]{6, 0, 2, 4, 1}, AppRun.last(sent, "equalizer").getIntArrayExtra("equalizer"));

        // The prefs are written by the service as it handles the intents, so they are read only
        // after runService.
        AppRun.runService(sent);
        EffectPrefs effectPrefs = new EffectPrefs(main);
        EqualizerPrefs equalizerPrefs = new EqualizerPrefs(main);
        assertEquals(50, effectPrefs.getBassBoost());
        assertEquals(50, effectPrefs.getVirtualizer());
        assertEquals(2, equalizerPrefs.getPresetIndex());
        // Applied strength is ten times the stored value: 50 gives 500.
        assertEquals(500, AppRun.effect(BassBoost.class, "bassBoost").getRoundedStrength());
        assertEquals(500, AppRun.effect(Virtualizer.class, "virtualizer").getRoundedStrength());
        // Band levels are the gain times 100: 6 gives 600 and 4 gives 400.
        assertEquals(600, AppRun.effect(Equalizer.class, "equalizer").getBandLevel((short) 0));
        assertEquals(400, AppRun.effect(Equalizer.class, "equalizer").getBandLevel((short) 3));
    }
}
