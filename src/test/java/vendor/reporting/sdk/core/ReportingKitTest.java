package vendor.reporting.sdk.core;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vendor.reporting.sdk.core.services.dependency.DependsOn;
import vendor.reporting.stub.SettingsService;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReportingKitTest {

    /**
     * The app id the settings and apps request paths are expected to carry.
     */
    private static final String KEY = "com.calnebex.volume_booster";
    private SettingsService service;

    @Before
    public void startService() throws Exception {
        // A new service per test, stopped after each, so received requests never carry over.
        service = new SettingsService();
    }

    @After
    public void stopService() {
        service.stop();
    }

    /** A new app is created with the kits' infos; started again, the now configured app sends nothing. */
    @Test
    public void newAppIsCreatedThenConfiguredAppSendsNothing() throws Exception {
        assertTrue(KitRun.start(service.getUrl(), new First()));
        List<String> received = service.getReceived();
        assertEquals(2, received.size());
        assertTrue(received.get(0).startsWith("GET /settings/" + KEY + "?build_version=1&"));
        // The service does not know the app yet, so the start creates it with a POST.
        assertTrue(received.get(1).startsWith("POST /apps/" + KEY + " {"));
        assertTrue(received.get(1).contains("{\"identifier\":\"First\",\"version\":\"1\",\"type\":\"binary\"}"));

        // Started again with no kits, the configured app sends only the settings GET: one more
        // request.
        assertTrue(KitRun.start(service.getUrl()));
        assertEquals(3, service.getReceived().size());
    }

    /** An app registered at another build is updated; after that no update is required. */
    @Test
    public void updateIsSentWhenRequired() throws Exception {
        // Registered at build 0 while the app reports build 1, so the start sends a PUT.
        service.putApp(KEY, "activated", "0");
        assertTrue(KitRun.start(service.getUrl()));
        List<String> received = service.getReceived();
        assertEquals(2, received.size());
        assertTrue(received.get(1).startsWith("PUT /apps/" + KEY + " {"));
        assertTrue(received.get(1).contains("\"build_version\":\"1\""));

        assertTrue(KitRun.start(service.getUrl()));
        assertEquals(3, service.getReceived().size());
    }

    @Test
    public void settingsThatFailToLoadGiveFalse() throws Exception {
        service.stop();
        // A failed settings load is reported as onSuccess(false), not as a failure.
        assertFalse(KitRun.start(service.getUrl()));
    }

    @Test
    public void kitsStartAfterTheKitsTheyDependOn() throws Exception {
        // started is static and shared by all tests, so it is emptied and the latch set for the
        // three kits.
        Recorded.started.clear();
        Recorded.done = new CountDownLatch(3);
        // The kits are passed in reverse order, so the order seen comes from DependsOn alone.
        KitRun.start(service.getUrl(), new Third(), new Second(), new First());
        assertTrue(Recorded.done.await(30, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("First", "Second", "Third"), Recorded.started);
    }

    abstract static class Recorded extends Kit<Void> {
        static final List<String> started = new CopyOnWriteArrayList<>();
        /**
         * A zero count makes countDown a no-op in tests that do not set a latch.
         */
        static CountDownLatch done = new CountDownLatch(0);

        @Override
        public String getIdentifier() {
            return getClass().getSimpleName();
        }

        @Override
        public String getVersion() {
            return "1";
        }

        @Override
        protected Void doInBackground() {
            started.add(getIdentifier());
            done.countDown();
            return null;
        }
    }

    static class First extends Recorded {
    }

    @DependsOn(First.class)
    static class Second extends Recorded {
    }

    @DependsOn(Second.class)
    static class Third extends Recorded {
    }
}
