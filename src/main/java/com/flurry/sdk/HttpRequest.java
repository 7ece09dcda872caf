/*
 * Runs one blocking HTTP exchange over HttpURLConnection as a CancellableTask. safeRun checks the
 * URL and network state, defaults the method to GET and calls executeRequest. executeRequest
 * configures the connection, streams a POST body out through bodyListener and waits for the
 * response code under an optional watchdog timer. It then copies the response headers and, for GET
 * and POST, streams the body in through bodyListener. Exceptions are stored in exception rather
 * than thrown, and finishRequest then calls bodyListener.finish unless the request was cancelled.
 * cancelRequest sets the lock-guarded cancelled flag, which executeRequest checks between steps.
 */
package com.flurry.sdk;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HttpRequest extends CancellableTask {
    static final String TAG = "";
    public Exception exception = null;
    HttpURLConnection connection;
    BlockHandler bodyListener;
    private int connectTimeoutSaved;
    public long durationMillis;
    /**
     * Written only under lock by cancelRequest; read through isCancelled or directly between steps
     * in executeRequest.
     */
    private boolean cancelled;
    /**
     * The first of disconnectNow or scheduleDisconnect sets this, and every later call of either
     * does nothing, so these paths disconnect the connection at most once.
     */
    private boolean finished;
    private final Object lock;
    private int readTimeoutSaved;
    private final ListMultiMap requestHeaders;
    public final ListMultiMap responseHeaders;
    private RequestTimeoutTimer timeoutTimer;
    /**
     * Stays -1 until timing starts, so durationMillis also stays -1 when timingEnabled is false.
     */
    long startTimeMillis;
    /**
     * When set, isSuccessfulResponse is false for any code, so BodyStreamListener skips decoding.
     */
    public boolean discardResponse;
    public boolean followRedirects;
    public HttpMethod method;
    public boolean timeoutEnabled;
    public boolean timingEnabled;
    public String url;
    public int connectTimeout;
    public int readTimeout;
    /**
     * Stays -1 when no response code was obtained, which isSuccessfulResponse treats as failure.
     */
    public int responseCode;
    /**
     * The watchdog delay, used only when timeoutEnabled is set; it is separate from the connect
     * and read timeouts.
     */
    public int timerDelayMillis;

    public HttpRequest() {
        this.timingEnabled = false;
        this.timeoutEnabled = false;
        this.timerDelayMillis = 25000;
        this.connectTimeout = 10000;
        this.readTimeout = 15000;
        this.startTimeMillis = -1;
        this.durationMillis = -1;
        this.responseCode = -1;
        this.method = null;
        this.requestHeaders = new ListMultiMap();
        this.responseHeaders = new ListMultiMap();
        this.timeoutTimer = new RequestTimeoutTimer(this);
        this.discardResponse = false;
        this.lock = new Object();
        this.finished = false;
        this.cancelled = false;
        this.followRedirects = true;
    }

    /**
     * Expects url and method to be non-null, which safeRun ensures. Any Throwable disconnects the
     * connection before it is rethrown.
     */
    private void executeRequest() throws IOException {
        if (this.cancelled) {
            return;
        }
        // The normalized URL is stored back, so later log lines show the normalized form.
        this.url = IOUtils.normalizeUrl(this.url);
        URL requestUrl = new URL(this.url);
        try {
            this.connection = (HttpURLConnection) requestUrl.openConnection();
            this.connection.setConnectTimeout(this.connectTimeout);
            this.connection.setReadTimeout(this.readTimeout);
            this.connection.setRequestMethod(this.method.toString());
            this.connection.setInstanceFollowRedirects(this.followRedirects);
            // Only POST sends a body, so only POST enables output.
            this.connection.setDoOutput(HttpMethod.kPost.equals(this.method));
            this.connection.setDoInput(true);
            for (Map.Entry entry : (Collection<Map.Entry>) this.requestHeaders.entries()) {
                this.connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            // Methods other than GET and POST get an empty Accept-Encoding, which replaces any
            // value added above under that name.
            if (!HttpMethod.kGet.equals(this.method) && !HttpMethod.kPost.equals(this.method)) {
                this.connection.setRequestProperty("Accept-Encoding", "");
            }
            // The last cancellation check before getOutputStream or getResponseCode opens the
            // connection.
            if (this.cancelled) {
                disconnectNow();
                return;
            }
            if (HttpMethod.kPost.equals(this.method)) {
                OutputStream outputStream = null;
                BufferedOutputStream bufferedOutputStream = null;
                try {
                    outputStream = this.connection.getOutputStream();
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                    // The body is written only when a listener exists and the request is not
                    // cancelled. The finally block closes both streams either way, which ends the
                    // body.
                    if (!(this.bodyListener == null || isCancelled())) {
                        this.bodyListener.writeTo(bufferedOutputStream);
                    }
                } finally {
                    IOUtils.closeQuietly(bufferedOutputStream);
                    IOUtils.closeQuietly(outputStream);
                }
            }
            // Timing covers only the wait for the response code, not the upload or download of the
            // body.
            if (this.timingEnabled) {
                this.startTimeMillis = System.currentTimeMillis();
            }
            if (this.timeoutEnabled) {
                // The watchdog covers getResponseCode. safeRun's finally block also cancels it, in
                // case an exception skips the cancel below.
                this.timeoutTimer.startTimer(this.timerDelayMillis);
            }
            this.responseCode = this.connection.getResponseCode();
            if (!(!this.timingEnabled || this.startTimeMillis == -1)) {
                this.durationMillis = System.currentTimeMillis() - this.startTimeMillis;
            }
            this.timeoutTimer.cancelTimer();
            // A header name can carry several values, and each one is appended in order to
            // responseHeaders.
            for (Map.Entry<String, List<String>> header : this.connection.getHeaderFields().entrySet()) {
                Iterator<String> it = header.getValue().iterator();
                while (it.hasNext()) {
                    this.responseHeaders.addValue(header.getKey(), it.next());
                }
            }
            // Only GET and POST read the body; other methods disconnect as soon as the headers are
            // copied.
            if (HttpMethod.kGet.equals(this.method) || HttpMethod.kPost.equals(this.method)) {
                if (!this.cancelled) {
                    InputStream inputStream = null;
                    BufferedInputStream bufferedInputStream = null;
                    try {
                        inputStream = this.connection.getInputStream();
                        bufferedInputStream = new BufferedInputStream(inputStream);
                        if (!(this.bodyListener == null || isCancelled())) {
                            // readFrom receives the request, so the listener can check
                            // isSuccessfulResponse before decoding.
                            this.bodyListener.readFrom(this, bufferedInputStream);
                        }
                    } finally {
                        IOUtils.closeQuietly(bufferedInputStream);
                        IOUtils.closeQuietly(inputStream);
                    }
                }
                disconnectNow();
                return;
            }
            disconnectNow();
        } catch (Throwable th) {
            disconnectNow();
            throw th;
        }
    }

    public final void addRequestHeader(String name, String value) {
        this.requestHeaders.addValue(name, value);
    }

    public final List getHeaders(String name) {
        return this.responseHeaders.getValues(name);
    }

    @Override
    public void safeRun() {
        // Worked cases: a null url sends nothing, but finishRequest still runs. With no network,
        // responseCode stays -1 and exception stays null, so isSuccessful is false. An IOException
        // is caught and stored in exception.
        try {
            if (this.url != null) {
                if (NetworkManager.getInstance().networkAvailable) {
                    // A null or kUnknown method becomes kGet, so executeRequest never sees a null
                    // method.
                    if (this.method == null || HttpMethod.kUnknown.equals(this.method)) {
                        this.method = HttpMethod.kGet;
                    }
                    executeRequest();
                    FlurryLogger.logWithLevel(Log.INFO, TAG, "HTTP status: " + this.responseCode + " for url: " + this.url);
                    return;
                }
                FlurryLogger.logWithLevel(Log.DEBUG, TAG, "Network not available, aborting http request: " + this.url);
            }
        } catch (Exception e) {
            FlurryLogger.logWithLevel(Log.INFO, TAG, "HTTP status: " + this.responseCode + " for url: " + this.url);
            FlurryLogger.logWithThrowable(Log.DEBUG, TAG, "Exception during http request: " + this.url, e);
            // Records the connection's timeouts at the moment of failure; connection is non-null
            // only if openConnection succeeded.
            if (this.connection != null) {
                this.readTimeoutSaved = this.connection.getReadTimeout();
                this.connectTimeoutSaved = this.connection.getConnectTimeout();
            }
            this.exception = e;
        } finally {
            // Stops the watchdog even when executeRequest threw before its own cancel.
            this.timeoutTimer.cancelTimer();
            // Runs on every path, including a null url and no network.
            finishRequest();
        }
    }

    final void finishRequest() {
        if (this.bodyListener != null && !isCancelled()) {
            this.bodyListener.finish();
        }
    }

    /**
     * Success needs no stored exception and a code from 200 to 399 with discardResponse false. For
     * example, 304 counts, while 404 and -1 do not.
     */
    public final boolean isSuccessful() {
        return (hasException() || !isSuccessfulResponse()) ? false : true;
    }

    public final boolean isSuccessfulResponse() {
        return this.responseCode >= 200 && this.responseCode < 400 && !this.discardResponse;
    }

    public final boolean hasException() {
        return this.exception != null;
    }

    /**
     * Sets the flag under lock, then hands the disconnect to a new DisconnectThread if a
     * connection exists, rather than calling disconnect on the calling thread.
     */
    public final void cancelRequest() {
        FlurryLogger.logWithLevel(Log.DEBUG, TAG, "Cancelling http request: " + this.url);
        synchronized (this.lock) {
            this.cancelled = true;
        }
        scheduleDisconnect();
    }

    public final boolean isCancelled() {
        boolean cancelled;
        synchronized (this.lock) {
            cancelled = this.cancelled;
        }
        return cancelled;
    }

    private void scheduleDisconnect() {
        if (!this.finished) {
            this.finished = true;
            if (this.connection != null) {
                new DisconnectThread(this).start();
            }
        }
    }

    private void disconnectNow() {
        if (!this.finished) {
            this.finished = true;
            if (this.connection != null) {
                this.connection.disconnect();
            }
        }
    }

    /**
     * CancellableTask.cancel routes here, so cancelling through the executor, for example by
     * AfterExecuteTask, disconnects the request.
     */
    @Override
    public final void cancel() {
        cancelRequest();
    }
}
