package com.calnebex.volume_booster.mvp.view.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.calnebex.volume_booster.AppRun;
import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.mvp.view.activity.MainActivity;
import com.calnebex.volume_booster.util.PrefsHelper;
import com.calnebex.volume_booster.widget.RateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingPageTest {

    MainActivity main;

    @Before
    public void setUp() {
        AppRun.reset();
        main = AppRun.startApp();
        // Every test starts on the settings page, reached through its tab.
        main.findViewById(R.id.am).performClick();
    }

    /**
     * Registers a handler for this exact action and URI, so the package manager resolves it and
     * the page sees an app for it.
     */
    private static void handles(String action, String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "some.app";
        info.activityInfo.name = "some.app.Main";
        shadowOf(AppRun.app().getPackageManager()).addResolveInfoForIntent(new Intent(action, Uri.parse(uri)), info);
    }

    @Test
    public void togglesAreStoredAndThePrivacyRowOpensTheBrowser() {
        main.findViewById(R.id.hc).performClick();
        // The default is true, so false proves the click wrote the value.
        assertFalse(PrefsHelper.getInstance(main).getBoolean("vibration_switch", true));
        assertFalse(main.findViewById(R.id.ha).isSelected());
        main.findViewById(R.id.hn).performClick();
        assertFalse(PrefsHelper.getInstance(main).getBoolean("warm_prompt", true));
        assertFalse(main.findViewById(R.id.hl).isSelected());
        main.findViewById(R.id.hc).performClick();
        // The default is now false, so true proves the second click switched it back.
        assertTrue(PrefsHelper.getInstance(main).getBoolean("vibration_switch", false));

        main.findViewById(R.id.ef).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https", browser.getData().getScheme());
    }

    @Test
    public void feedbackGoesByMailOrTellsThereIsNoMailApp() {
        // No mail handler is registered yet, so the page must show the toast and start nothing.
        main.findViewById(R.id.ee).performClick();
        assertEquals(main.getString(R.string.c7), ShadowToast.getTextOfLatestToast());

        handles(Intent.ACTION_SENDTO, "mailto:feedback@support.example");
        main.findViewById(R.id.ee).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The body must start with the R.string.ar text followed by " - Version ".
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.ar) + " - Version "));
    }

    private void rate(int stars) {
        main.findViewById(R.id.cf).performClick();
        // Run so whatever the click posted has happened before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View starView = dialog.findViewById(R.id.el);
        // The middle of the chosen star of five equal parts: 3 stars on a 500 px view gives 500 *
        // 2.5 / 5 = 250.
        float x = starView.getWidth() * (stars - 0.5f) / 5;
        // Only a lift is sent; that alone sets the rating and closes the dialog.
        AppRun.touch(starView, MotionEvent.ACTION_UP, x, starView.getHeight() / 2f);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratingUnderFourStarsMailsElseOpensTheStore() {
        handles(Intent.ACTION_SENDTO, "mailto:feedback@mail.example");
        // The store URI carries the package name, so it matches the intent the page builds.
        handles(Intent.ACTION_VIEW, "market://details?id=" + main.getPackageName());
        // Three stars goes to mail and four to the store, so the line lies between them.
        rate(3);
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).getNextStartedActivity().getAction());
        rate(4);
        assertEquals("market", shadowOf(main).getNextStartedActivity().getData().getScheme());
    }
}
