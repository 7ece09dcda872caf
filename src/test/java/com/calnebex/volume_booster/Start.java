package com.calnebex.volume_booster;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import android.support.g.e.priority.AppConfig;
import android.support.g.e.stub.PlayStoreStandIn;
import android.support.g.e.stub.SdkServer;

import com.calnebex.volume_booster.mvp.view.activity.WelcomeActivity;
import com.calnebex.volume_booster.util.PrefsHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start in its host, Robolectric (not a test; the plain test run leaves it out):
 * the launcher activity through the real MyApplication, on to the main screen. Prints what the
 * screen shows and writes a PNG of the window to target/start.png. The startup SDK talks to its
 * stand-in server (stubs/), which holds the app's config; a stand-in Play Store hands the referrer.
 * Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private static SdkServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // before Robolectric creates MyApplication, whose start loads the config
        server = SdkServer.startForSdk("com.calnebex.volume_booster",
                "{\"data01\":\"banner-start\",\"data03\":[\"int-start-1\",\"int-start-2\"]}");
    }

    @Test
    public void start() throws Exception {
        // MyApplication already exists here, so the server had to be up before the class ran.
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Installed after MyApplication's start, so the SDK's first try finds no store; the 15 s
        // retry below finds it.
        PlayStoreStandIn.install(app, "utm_source=start&utm_campaign=run");
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        System.out.println("Launcher: " + welcome.getClass().getSimpleName());
        // the SDK finds no referrer service at first and retries after 15 s
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        // Up to 300 rounds of 10 ms, about 3 s of wall time, until a ping has arrived and the
        // channel has left gp_new.
        for (int i = 0; i < 300 && (server.pings().isEmpty() || "gp_new".equals(AppConfig.getChannel())); i++) {
            shadowOf(app.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("Config (common_sdk_data): " + PrefsHelper.getInstance(app).getString("common_sdk_data", ""));
        System.out.println("Daily pings at the SDK server: " + server.pings().size());
        System.out.println("Channel: " + AppConfig.getChannel() + " / " + AppConfig.getSubChannel());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        Activity main = welcome;
        // Follows each started activity, giving each 2 s of looper time, until none is started;
        // main ends as the last one.
        while (next != null && next.getComponent() != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            main = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("Started: " + type.getSimpleName());
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            next = shadowOf(main).getNextStartedActivity();
        }
        View decor = main.getWindow().getDecorView();
        int w = main.getResources().getDisplayMetrics().widthPixels;
        int h = main.getResources().getDisplayMetrics().heightPixels;
        // Laid out by hand at the qualifier's size, 360 by 640 dp at xhdpi, so 720 by 1280 px, so
        // the printout and the PNG see a full layout.
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        System.out.println("Screen of " + main.getClass().getSimpleName() + ":");
        print(decor);
        // main_ad must exist on the last screen, or slot is null here.
        ViewGroup slot = main.findViewById(R.id.main_ad);
        System.out.println("Banner slot: " + (slot.getChildCount() > 0 ? "loaded " + slot.getChildAt(0).getClass().getName() : "empty"));
        print(slot);
        // Only the latest dialog; any earlier one is not printed.
        Dialog interstitial = ShadowDialog.getLatestDialog();
        if (interstitial != null && interstitial.isShowing()) {
            System.out.println("Interstitial shown:");
            print(interstitial.getWindow().getDecorView());
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The start.png system property overrides the path.
        File png = new File(System.getProperty("start.png", "target/start.png"));
        // A path with no parent directory would make getParentFile null here.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG of the window: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // Skips hidden views and ones fully off screen, together with their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // RadioButton comes first because it is a TextView too, and is printed as a tab.
        if (view instanceof RadioButton) {
            RadioButton tab = (RadioButton) view;
            System.out.println("  tab: " + tab.getText() + (tab.isChecked() ? " (selected)" : ""));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
