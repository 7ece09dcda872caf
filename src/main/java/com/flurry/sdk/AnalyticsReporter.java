package com.flurry.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * Module that sends the stored report blocks by POST to the "ReportUrl" setting. An answer with
 * any HTTP status counts as sent and deletes the block; a request that gets no answer leaves it
 * stored for the next attempt.
 */
public class AnalyticsReporter extends BlockSender implements ContextInitializer {
    static final String TAG = "AnalyticsReporter";
    private static final String DEFAULT_HOST = "data.flurry.com";

    /**
     * The BlockSender constructor posts to FlurryCore's worker, so this needs a started
     * FlurryCore.
     */
    AnalyticsReporter() {
        super("Main");
    }

    /**
     * Null until FlurryCore.init has run.
     */
    public static AnalyticsReporter getInstance() {
        FlurryCore core = FlurryCore.getInstance();
        return core == null ? null : (AnalyticsReporter) core.getComponent(AnalyticsReporter.class);
    }

    @Override
    public final void initialize(Context context) {
    }

    final String getReportUrl() {
        AgentSettings settings = AgentSettings.getInstance();
        String reportUrl = (String) settings.getValue("ReportUrl");
        // A null or empty ReportUrl falls back to the default host.
        if (!TextUtils.isEmpty(reportUrl)) {
            return reportUrl;
        }
        return (Boolean.TRUE.equals(settings.getValue("UseHttps")) ? "https://" : "http://") + DEFAULT_HOST + "/";
    }

    @Override
    protected final void sendBlock(byte[] data, String blockId, String blockName) {
        BodyDecodingRequest request = new BodyDecodingRequest();
        request.url = getReportUrl();
        request.method = HttpMethod.kPost;
        request.addRequestHeader("Content-Type", "application/octet-stream");
        request.requestBody = data;
        request.encoder = new ByteArraySerializer();
        request.callback = new ReportResponseListener(this, blockId, blockName);
        FlurryLogger.logWithLevel(Log.DEBUG, TAG, "Sending report " + blockId + " to " + request.url);
        PriorityThreadPool.getInstance().submitTask(this, request);
    }

    final void onReportSent(String blockId, String blockName, int responseCode) {
        // The block is deleted whatever the status code is.
        FlurryCore.getInstance().postOnWorker(new HttpStatusTask(this, responseCode));
        deleteSentBlock(blockId, blockName);
    }

    final void onReportFailed(String blockId) {
        FlurryLogger.logWarning(TAG, "Analytics report " + blockId + " was not sent, it stays stored.");
        // Freeing the id lets the next resumeSending send a block again.
        releaseBlock(blockId);
    }

    final void sendPendingReports() {
        // Needs a started FlurryCore, since getInstance() is used here without a null check.
        FlurryCore.getInstance().postOnWorker(new ResendTask(this));
    }
}
