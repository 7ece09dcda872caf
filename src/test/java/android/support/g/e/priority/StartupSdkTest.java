package android.support.g.e.priority;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.support.analytics.storage.AdPriorityPrefs;
import android.support.analytics.storage.DataProviderUri;
import android.support.analytics.storage.ProviderPreferences;
import android.support.g.e.stub.PlayStoreStandIn;
import android.support.g.e.stub.SdkServer;

import com.android.volley.RequestQueue;
import com.calnebex.volume_booster.base.activity.BaseActivity;
import com.calnebex.volume_booster.mvp.model.SdkDataModel;
import com.calnebex.volume_booster.service.NotificationService;
import com.calnebex.volume_booster.util.PrefsHelper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The startup SDK as MyApplication and the app's screens drive it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupSdkTest {
    private static final String CONFIG = "{\"data01\":\"banner-1\",\"data03\":[\"int-1\",\"int-2\"]}";
    /**
     * The priority test waits for exactly this text in Priority_Data.
     */
    private static final String PRIORITIES = "{\"main\":[\"admob\",\"facebook\"]}";
    private static SdkServer server;

    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs before Robolectric makes this test's MyApplication, so its start already reaches the stand-in. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = SdkServer.startForSdk("com.calnebex.volume_booster", CONFIG);
        server.putPriorities("com.calnebex.volume_booster", PRIORITIES);
        // Drops singletons an earlier test class left in the same sandbox before the first test.
        resetStatics();
    }

    @After
    public void tearDown() throws Exception {
        // After each test, so the next test's MyApplication builds fresh singletons on its own
        // Application.
        resetStatics();
        // only its instance: its Handler belongs to the main looper, which stays
        Field priorities = PriorityManager.class.getDeclaredField("instance");
        priorities.setAccessible(true);
        priorities.set(null, null);
        // Counts are per test, so each test's assertions start from zero pings.
        server.pings().clear();
        // Restores the address a test may have pointed at a closed port.
        System.setProperty(SdkServer.SETTING, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(SdkServer.SETTING);
    }

    @Test
    public void initStoresTheLaunchAndTheConfig() throws Exception {
        PrefsHelper appPrefs = PrefsHelper.getInstance(app);
        // The config arrives after start on another thread, so the test polls.
        await(() -> CONFIG.equals(appPrefs.getString("common_sdk_data", "")));
        assertTrue(store().getLong("key_firstLaunch_time", 0L) > 0L);
        // A fresh store each test: this is the first launch, so the count is 1.
        assertEquals(1L, store().getLong("key_launch_number", 0L));
        assertEquals(1, store().getInt("key_first_install_version", 0));
        assertEquals(CONFIG, store().getString("key_config", ""));
    }

    @Test
    public void aSecondStartOnTheSameDaySendsNoSecondPing() throws Exception {
        startScreen();
        await(() -> store().getBoolean("base_post_success", false));
        assertEquals(1, server.pings().size());

        startScreen();
        // Gives a second ping, if one were sent, time to reach the server before counting.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, server.pings().size());
    }

    @Test
    public void aFailedPingIsRetriedByTheService() throws Exception {
        int closedPort;
        // A port that was free a moment ago is now closed, so connecting is refused and the ping
        // fails quickly.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(SdkServer.SETTING, "http://127.0.0.1:" + closedPort);
        startScreen();
        // FALSE, not the null the reset leaves: the ping has run and failed.
        await(() -> Boolean.FALSE.equals(AppConfig.basePosting));
        assertFalse(store().getBoolean("base_post_success", true));

        System.setProperty(SdkServer.SETTING, server.url());
        // No flags, start id 1; starting the service runs the retry.
        Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        await(() -> store().getBoolean("base_post_success", false));
        assertEquals(1, server.pings().size());
    }

    @Test
    public void theReferrersChannelIsStored() throws Exception {
        // MyApplication's start found no Play Store and retries the referrer 15 s later
        PlayStoreStandIn.install(app, "utm_source=ads-x&utm_campaign=spring");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        await(() -> "ads-x".equals(store().getString("key_channel", "")));
        assertEquals("spring", store().getString("key_sub_channel", ""));
        assertEquals("utm_source=ads-x&utm_campaign=spring", store().getString("key_referrer_20190225", ""));
        assertFalse(store().getBoolean("key_is_posting_channel", true));
    }

    @Test
    public void theAdPrioritiesAreFetchedAtStartKeptFourHoursAndAForcedFetchDuringOneComesAfter() throws Exception {
        PriorityManager manager = PriorityManager.getInstance();
        // Both the stored answer and a cleared flag: the start's fetch has fully ended.
        await(() -> PRIORITIES.equals(AdPriorityPrefs.getString("Priority_Data", "")) && !manager.fetching.get());
        // Within four hours of that fetch a refresh starts nothing, so fetching is still false
        // right after.
        manager.refreshPriorityData();
        assertFalse(manager.fetching.get());

        // Two forced fetches back to back: the second lands while the first runs, and comes as a
        // retry.
        manager.fetchPriorityData(true);
        manager.fetchPriorityData(true);
        await(() -> !manager.fetching.get());
        long fetched = AdPriorityPrefs.getLong("Priority_Data_Time", 0L);
        // the fetch thread posts the retry 5 s on only after it has cleared `fetching`: the clock moves while the test waits
        await(() -> {
            // One second per poll moves the looper's clock past the 5 s retry within about five
            // polls.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            return AdPriorityPrefs.getLong("Priority_Data_Time", 0L) > fetched;
        });
    }

    @Test
    public void aPutReplacesTheRowOfItsKey() {
        // Same key, first a long and then a boolean.
        store().put("key_test", 5L);
        store().put("key_test", true);
        try (Cursor rows = app.getContentResolver().query(Uri.parse(DataProviderUri.contentUri), null, "key=?", new String[]{"key_test"}, null)) {
            assertEquals(1, rows.getCount());
        }
        assertTrue(store().getBoolean("key_test", false));
        // The long read of a row now holding a boolean gives the default.
        assertEquals(-1L, store().getLong("key_test", -1L));
    }

    private ProviderPreferences store() {
        return ProviderPreferences.getInstance(app);
    }

    private static void startScreen() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class);
        // Set before setup(), which runs onCreate.
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        controller.setup();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall time, not looper time; each round runs due main-looper tasks so
        // posted work can land.
        long deadline = System.currentTimeMillis() + 10000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10L);
        }
    }

    /**
     * Robolectric keeps static fields from test to test: the SDK's and the app's singletons, built on
     * an earlier test's Application, are dropped (requests in flight cancelled) before the next one.
     */
    private static void resetStatics() throws Exception {
        if (SdkInitializer.context != null) {
            Field queueField = AppConfig.class.getDeclaredField("requestQueue");
            queueField.setAccessible(true);
            RequestQueue queue = (RequestQueue) queueField.get(null);
            if (queue != null) {
                // Cancels every request, so no response for the last test reaches the next one.
                queue.cancelAll(request -> true);
                queue.stop();
            }
            clearStatics(AppConfig.class);
        }
        for (Class<?> type : new Class<?>[]{SdkInitializer.class, ProviderPreferences.class, ConfigHolder.class,
                SdkDataModel.class, PrefsHelper.class}) {
            clearStatics(type);
        }
    }

    private static void clearStatics(Class<?> type) throws Exception {
        for (Field field : type.getDeclaredFields()) {
            // Finals are left alone: they can't be set this way.
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                Class<?> kind = field.getType();
                // Primitive long and int get zero, all else null; a static of any other primitive
                // type would make set throw.
                field.set(null, kind == long.class ? (Object) 0L : kind == int.class ? (Object) 0 : null);
            }
        }
    }

    /** The smallest screen of the app: BaseActivity pings on every resume. */
    public static class Screen extends BaseActivity {
        @Override
        protected void initVariables() {
        }

        @Override
        protected void initListener() {
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initRequest() {
        }
    }
}
