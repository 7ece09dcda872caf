package com.calnebex.volume_booster;

import android.app.Application;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.calnebex.volume_booster.mvp.model.SdkDataModel;
import com.calnebex.volume_booster.mvp.model.SettingsManager;
import com.calnebex.volume_booster.mvp.view.activity.MainActivity;
import com.calnebex.volume_booster.mvp.view.activity.WelcomeActivity;
import com.calnebex.volume_booster.service.NotificationService;
import com.calnebex.volume_booster.util.AudioEffectManager;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.PrefsHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.growingio.android.sdk.collection.GrowingIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user starts it, for the tests: the launcher, on to the main screen, and the
 * service with the intents the screen sent it.
 */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Robolectric keeps static fields from test to test, so the app's singletons, built on an
     * earlier test's Application, are dropped first.
     */
    public static void reset() {
        for (Class<?> type : new Class<?>[]{PrefsHelper.class, SettingsManager.class, EventTracker.class,
                AudioEffectManager.class, SdkDataModel.class}) {
            try {
                // Each listed class keeps its singleton in a static named instance; a missing
                // field fails the test.
                Field field = type.getDeclaredField("instance");
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // Events recorded by earlier tests are cleared, so assertions see only this test's.
        NotificationService.listener = null;
        FirebaseAnalytics.events.clear();
        GrowingIO.events.clear();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The launcher, then the activity it goes on to after its splash.
     */
    public static MainActivity startApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The splash time plus 100 ms of slack, so its delayed start has fired.
        ShadowLooper.idleMainLooper(WelcomeActivity.SPLASH_MILLIS + 100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // Both are required: a next screen was started and the splash finished itself.
        if (next == null || !welcome.isFinishing()) {
            throw new AssertionError("the welcome screen did not go on");
        }
        // Built from the same intent, so its extras reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Frames (layout) come on the looper's clock.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return main;
    }

    public static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * The service intents sent so far, oldest first; they are taken off the record.
     */
    public static List<Intent> sentToService() {
        // Draining: a second call returns only intents sent since the first.
        List<Intent> intents = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            intents.add(intent);
        }
        return intents;
    }

    public static Intent lastSent(String action) {
        return last(sentToService(), action);
    }

    public static Intent last(List<Intent> intents, String action) {
        Intent found = null;
        // The last match wins: a later intent with the action supersedes earlier ones.
        for (Intent intent : intents) {
            if (action.equals(intent.getAction())) {
                found = intent;
            }
        }
        if (found == null) {
            throw new AssertionError("nothing sent with " + action);
        }
        return found;
    }

    /**
     * Hands the intents to a running NotificationService, as the system does with startService.
     */
    public static ServiceController<NotificationService> runService(List<Intent> intents) {
        // One service instance takes every intent in order, as a running service would.
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class).create();
        for (Intent intent : intents) {
            // Flags 0 and start id 1 for each intent; the id is not advanced.
            service.withIntent(intent).startCommand(0, 1);
        }
        // Runs the work the service posted to the main looper.
        ShadowLooper.idleMainLooper();
        return service;
    }

    /**
     * The effect AudioEffectManager holds under the given field name, e.g. "bassBoost".
     */
    public static <T extends AudioEffect> T effect(Class<T> type, String field) {
        try {
            Field holder = AudioEffectManager.class.getDeclaredField(field);
            holder.setAccessible(true);
            // A field holding another effect type throws ClassCastException, which is not wrapped.
            return type.cast(holder.get(AudioEffectManager.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void touch(View view, int action, float x, float y) {
        // Down time 0 and no meta state; x and y are in the view's own coordinates.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Recycled after dispatch, so the view must not keep the event.
        event.recycle();
    }
}
