package com.calnebex.volume_booster.widget;

import com.calnebex.volume_booster.AppRun;
import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.mvp.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VolumeSeekBarTest {

    @Before
    public void setUp() {
        AppRun.reset();
    }

    @Test
    public void theThumbMovesOneStepWidthPerStepFromTheLeftEdge() {
        MainActivity main = AppRun.startApp();
        // The bar is looked up inside its container view, not straight from the activity.
        VolumeSeekBar bar = main.findViewById(R.id.hg).findViewById(R.id.hi);
        for (int step = 0; step < 3; step++) {
            bar.setProgress(step);
            // The thumb sits at x = left edge + step × pixelsPerStep, so step 2 is two step widths
            // right of the edge, to within 0.01 px.
            assertEquals(bar.leftEdge.x + step * bar.pixelsPerStep, bar.thumbCenter.x, 0.01f);
        }
    }
}
