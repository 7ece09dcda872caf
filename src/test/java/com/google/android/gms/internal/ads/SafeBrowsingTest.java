package com.google.android.gms.internal.ads;

import android.Manifest;
import android.app.Application;

import com.google.android.gms.stub.SafeBrowsingLookup;
import com.google.android.gms.stub.SafeBrowsingReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The safe browsing reporter: what the webview's hooks give goes, with the threats found, to the config's url.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeBrowsingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SafeBrowsingReceiver receiver = new SafeBrowsingReceiver();
    private final SafeBrowsingLookup lookup = new SafeBrowsingLookup();

    /**
     * Declared so that the field initializers are allowed to throw checked exceptions.
     */
    public SafeBrowsingTest() throws Exception {
    }

    @After
    public void stop() {
        // Stops the receiver after each test, so a later test does not see reports left over from
        // an earlier one.
        receiver.stop();
    }

    private SafeBrowsingReporter reporter(boolean reportClean) {
        // Lists two header names and two webview permissions. The tests show what passes each
        // list.
        SafeBrowsingConfig config = new SafeBrowsingConfig("cfg-1", receiver.getUrl(), false, reportClean, Arrays.asList("Content-Type", "Cookie"), false,
                true, Arrays.asList("AUDIO_CAPTURE", "VIDEO_CAPTURE"));
        return new SafeBrowsingReporter(app, new VersionInfoParcel("afma-sdk-a-v15.0.1", 15, 0), config, "http://ad.example/page", lookup);
    }

    @Test
    public void reportWithTheThreatsFoundGoesToTheConfigsUrl() throws Exception {
        // Only RECORD_AUDIO is granted. AUDIO_CAPTURE therefore passes the filter, while
        // VIDEO_CAPTURE is held back even though the config lists it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        lookup.threats.put("http://bad.example/x.js", "MALWARE");
        SafeBrowsingReporter reporter = reporter(false);
        Map<String, String> headers = new HashMap<>();
        headers.put("content-type", "text/html");
        // The report keeps the content-type header, even though its case differs from the listed
        // name. It leaves out this cookie value and the unlisted X-Other header.
        headers.put("Cookie", "secret=1");
        headers.put("X-Other", "dropped");
        reporter.addResource("http://ad.example/page", headers, 1);
        reporter.addResource("http://bad.example/x.js", null, 2);
        reporter.addResource("http://ad.example/page", null, 3);
        reporter.setClickUrl("http://click.example/");
        // MIDI_SYSEX is not in the config's list, so it is filtered out. Both refused permissions
        // still appear in the report.
        assertArrayEquals(new String[]{"android.webkit.resource.AUDIO_CAPTURE"}, reporter.filterPermissions(new String[]{
                "android.webkit.resource.AUDIO_CAPTURE", "android.webkit.resource.VIDEO_CAPTURE", "android.webkit.resource.MIDI_SYSEX"}));
        reporter.send();
        // Sending happens off the test thread, so the test polls for up to 500 × 10 ms = 5 s.
        for (int i = 0; i < 500 && receiver.reports.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(1, receiver.reports.size());
        byte[] report = receiver.reports.get(0);
        // The second byte is 9 for a report with threats found and 8 for a clean page that is
        // reported.
        assertEquals(9, report[1]);
        String text = new String(report, StandardCharsets.ISO_8859_1);
        for (String part : new String[]{"cfg-1", "http://bad.example/x.js", "MALWARE", "content-type", "text/html",
                "http://click.example/", "android.webkit.resource.MIDI_SYSEX", "android.webkit.resource.VIDEO_CAPTURE"}) {
            assertTrue(part, text.contains(part));
        }
        assertFalse(text.contains("secret") || text.contains("dropped"));
    }

    @Test
    public void cleanPageIsReportedOnlyWhenTheConfigAsks() throws Exception {
        SafeBrowsingReporter quiet = reporter(false);
        quiet.addResource("http://ad.example/page", Collections.emptyMap(), 1);
        quiet.send();
        SafeBrowsingReporter told = reporter(true);
        told.addResource("http://ad.example/page", Collections.emptyMap(), 1);
        told.send();
        for (int i = 0; i < 500 && receiver.reports.isEmpty(); i++) {
            Thread.sleep(10);
        }
        // The extra wait gives the quiet reporter time to send, so its silence is observed and not
        // just early.
        Thread.sleep(200);
        assertEquals(1, receiver.reports.size());
        assertEquals(8, receiver.reports.get(0)[1]);
    }
}
