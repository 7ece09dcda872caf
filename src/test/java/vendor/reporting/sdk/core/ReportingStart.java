package vendor.reporting.sdk.core;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import vendor.reporting.stub.SettingsService;

/**
 * The reporting kit started through its SDK's start, Fabric.with, in Robolectric (not a test; the
 * plain test run leaves it out). The onboarding kit loads the app's settings from the stand-in
 * settings service (stubs/), registers the new app there, and on a second start finds it configured.
 * Prints what the service received.
 * Run: mvn -B test -Dtest=ReportingStart
 */
@RunWith(RobolectricTestRunner.class)
public class ReportingStart {

    @Test
    public void start() throws Exception {
        // Sends Android log output to standard out, so the SDK's logs print alongside the
        // requests.
        ShadowLog.stream = System.out;
        SettingsService service = new SettingsService();
        try {
            System.out.println("Settings service: " + service.getUrl());
            System.out.println("First start, settings usable: " + KitRun.start(service.getUrl()));
            // The second start should find the app registered and send no create request.
            System.out.println("Second start, settings usable: " + KitRun.start(service.getUrl()));
            System.out.println("The settings service received:");
            for (String request : service.getReceived()) {
                System.out.println("  " + request);
            }
        } finally {
            // Stops the service even when a start throws, freeing its port.
            service.stop();
        }
    }
}
