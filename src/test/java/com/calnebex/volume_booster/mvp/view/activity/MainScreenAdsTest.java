package com.calnebex.volume_booster.mvp.view.activity;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnebex.volume_booster.AppRun;
import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.mvp.model.SdkDataModel;
import com.calnebex.volume_booster.widget.RateDialog;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The ads as the main screen runs them, from the config that the startup SDK stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenAdsTest {

    @Before
    public void setUp() {
        AppRun.reset();
    }

    @Test
    public void theSlotShowsTheConfigsBannerAndTheFirstInterstitialThatLoadsIsShown() {
        // The config must be saved before startApp, since the main screen reads it while starting;
        // int-1 comes first in data03.
        SdkDataModel.getInstance().saveSdkData("{\"data01\":\"banner-1\",\"data03\":[\"int-1\",\"int-2\"]}");
        MainActivity main = AppRun.startApp();

        ViewGroup slot = main.findViewById(R.id.main_ad);
        AdView banner = (AdView) slot.getChildAt(0);
        // The expected text is "Ad " followed by the unit id from the config.
        assertEquals("Ad banner-1", ((TextView) banner.getChildAt(0)).getText().toString());
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        // int-1 is expected because it is first in data03.
        assertEquals("Ad int-1", text(interstitial));
    }

    @Test
    public void withoutAConfigNoAdLoads() {
        MainActivity main = AppRun.startApp();

        assertEquals(0, ((ViewGroup) main.findViewById(R.id.main_ad)).getChildCount());
        // With no config only a rate prompt may be shown; the loop also passes when no dialog
        // appeared.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue(dialog instanceof RateDialog);
        }
    }

    /**
     * Reads the text of the first child of the dialog's content frame.
     */
    private static String text(Dialog dialog) {
        ViewGroup content = dialog.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}
