package com.google.android.gms.internal.measurement;

import android.os.Looper;

import com.google.android.gms.measurement.stub.UploadReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * HttpPostTask POSTs its body gzipped and hands the status, body and error to the callback on the worker thread.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpPostTaskTest {
    private final List<Object[]> results = new ArrayList<>();
    private final ResponseCallback callback =
            (appId, status, error, body, headers) -> results.add(new Object[] {appId, status, error, body, headers});

    @Test
    public void postsGzipAndReportsTheResult() throws Exception {
        UploadReceiver receiver = new UploadReceiver();
        try {
            MeasurementService service = new MeasurementService(new AppComponent(RuntimeEnvironment.getApplication()));
            service.initialize();
            byte[] batch = "events batch".getBytes(StandardCharsets.UTF_8);
            URL url = new URL(receiver.getUrl());
            new HttpPostTask(service, "app1", url, batch, Collections.singletonMap("X-App", "app1"), callback).run();
            // run() returns before the callback fires. The result is posted to the main looper and
            // arrives only when that looper idles.
            assertTrue(results.isEmpty());
            shadowOf(Looper.getMainLooper()).idle();
            // The receiver gets back the original bytes, so the gzip body decompresses to exactly
            // what was given.
            assertEquals("events batch", new String(receiver.getUploads().get(0), StandardCharsets.UTF_8));
            Object[] result = results.get(0);
            assertEquals("app1", result[0]);
            assertEquals(200, result[1]);
            assertNull(result[2]);
            assertEquals("took 12", new String((byte[]) result[3], StandardCharsets.UTF_8));
            // The response headers are handed over with the server's key casing, "Content-length".
            assertTrue(((Map<?, ?>) result[4]).containsKey("Content-length"));

            // A refusal is reported with its status and the error, and no body.
            receiver.setStatus(503);
            // A null header map is accepted.
            new HttpPostTask(service, "app1", url, batch, null, callback).run();
            shadowOf(Looper.getMainLooper()).idle();
            result = results.get(1);
            assertEquals(503, result[1]);
            assertTrue(result[2] instanceof IOException);
            assertNull(result[3]);
        } finally {
            receiver.stop();
        }
    }
}
