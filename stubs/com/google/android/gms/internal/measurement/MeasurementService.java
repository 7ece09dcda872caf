// Stand-in for the measurement SDK's service (not served): its HTTP connections and gzip for uploads, the dispatcher
// that hands work to the worker thread (the main looper here), the user-property store, and the event processing that
// the task runner hands it, which keeps each event and batch it is given.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

class MeasurementService extends InitializableComponent {
    private final Dispatcher dispatcher;
    private final Compressor compressor = new Compressor();
    private final UserPropertyStore userPropertyStore = new UserPropertyStore();
    /** The events and batches processed, oldest first. */
    final List<Object> processed = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean ready;

    MeasurementService(AppComponent owner) {
        super(owner);
        dispatcher = new Dispatcher(getContext());
    }

    @Override
    protected boolean onInitialize() {
        return false;
    }

    HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setUseCaches(false);
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(61000);
        connection.setInstanceFollowRedirects(false);
        return connection;
    }

    byte[] readResponseBody(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    Compressor getCompressor() {
        return compressor;
    }

    Dispatcher getDispatcher() {
        return dispatcher;
    }

    UserPropertyStore getUserPropertyStore() {
        return userPropertyStore;
    }

    void ensureReady() {
        if (!ready) {
            ready = true;
            getLogger().info().log("Event processing ready");
        }
    }

    void processEvent(EventRecord event) {
        processed.add(event);
    }

    void processBatch(EventParams batch) {
        processed.add(batch);
    }

    void processEventInBatch(EventRecord event, EventParams batch) {
        processed.add(event);
        processed.add(batch);
    }

    static final class Compressor {
        byte[] compress(byte[] data) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(data);
            }
            return out.toByteArray();
        }
    }

    /** Runs the work handed to it on the worker thread in the order given; dispatched events are kept. */
    static final class Dispatcher {
        private final Handler handler;
        private final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();
        final List<ScheduledEvent> dispatched = Collections.synchronizedList(new ArrayList<>());

        Dispatcher(Context context) {
            handler = new Handler(context.getMainLooper());
        }

        void dispatch(Runnable task) {
            pending.add(task);
            handler.post(this::flushPending);
        }

        void flushPending() {
            for (Runnable task; (task = pending.poll()) != null; ) {
                task.run();
            }
        }

        void dispatchEvent(ScheduledEvent event, EventParams params) {
            dispatched.add(event);
        }
    }

    /** The user properties set through the SDK; the fragments set none, so a lookup finds an empty list. */
    static final class UserPropertyStore {
        private final List<Object> properties = Collections.synchronizedList(new ArrayList<>());

        void getUserProperties(AtomicReference result, String origin, String name, String value) {
            synchronized (result) {
                result.set(new ArrayList<>(properties));
                result.notifyAll();
            }
        }
    }
}
