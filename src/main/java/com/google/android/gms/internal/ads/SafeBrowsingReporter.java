/*
 * Builds one SafeBrowsingReport for an ad page and sends it. While the page runs, addResource
 * records each loaded URL with its allowed headers, captureScreenshot may store a bitmap, and
 * filterPermissions records unsupported and denied permissions. send then fetches threat metadata
 * for the recorded URLs with a 10 second timeout. processMetadata writes the threat types into the
 * matching resources and calls sendReport, which posts the serialized report only when the
 * configured report flags allow it. The report, the resource map and both permission lists are
 * guarded by the shared lock.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SdkClass
@ParametersAreNonnullByDefault
public final class SafeBrowsingReporter implements SafeBrowsingHooks {

    /**
     * Shared by all instances: holds the timeout-wrapped future of every report started by
     * send. The list itself is synchronized.
     */
    static List pendingReports = Collections.synchronizedList(new ArrayList());
    /**
     * One static thread, shared by all reporters; send uses it only to enforce the 10 second
     * timeout on the metadata fetch.
     */
    private static ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final Context context;
    private final SafeBrowsingConfig config;
    private final MetadataFetcher metadataFetcher;
    private final PermissionFilter permissionFilter;
    @GuardedBy("mLock")
    final SafeBrowsingReport report;
    @GuardedBy("mLock")
    private final LinkedHashMap resources;
    @GuardedBy("mLock")
    private final List unsupportedPermissions = new ArrayList();
    @GuardedBy("mLock")
    private final List deniedPermissions = new ArrayList();
    final Object lock = new Object();
    /**
     * Lowercased names of the headers that the configuration allows into a report.
     */
    private HashSet allowedHeaders = new HashSet();
    private boolean stopped = false;
    /**
     * Set by processMetadata once any resource returns a non-empty matches array. It changes the
     * report type to 9 and decides, together with the flags, whether sendReport sends.
     */
    private boolean threatFound;
    /**
     * Set only after a bitmap was drawn, so a failed draw leaves room for another attempt.
     */
    private boolean screenshotTaken = false;
    /**
     * Set when any resource of type 3 is added, including a repeat of a URL already recorded.
     */
    private boolean clicked = false;

    public SafeBrowsingReporter(Context context, VersionInfoParcel appInfo, SafeBrowsingConfig config, String url, MetadataFetcher metadataFetcher) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(config, "SafeBrowsing config is not present.");
        // Prefers the application context and falls back to the given context only when
        // getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.resources = new LinkedHashMap();
        this.metadataFetcher = metadataFetcher;
        this.config = config;
        for (String header : (List<String>) this.config.headers) {
            this.allowedHeaders.add(header.toLowerCase(Locale.ENGLISH));
        }
        // Removed after lowercasing, so cookie headers are never copied into a resource, whatever
        // the configuration lists.
        this.allowedHeaders.remove("cookie".toLowerCase(Locale.ENGLISH));
        SafeBrowsingReport newReport = new SafeBrowsingReport();
        // Starts at type 8; processMetadata changes it to 9 when a threat is found.
        newReport.type = 8;
        newReport.url = url;
        newReport.O00000o0 = url;
        newReport.configId = new ConfigIdMessage();
        newReport.configId.id = this.config.id;
        ClientInfoMessage client = new ClientInfoMessage();
        client.sdkVersion = appInfo.versionName;
        client.instantApp = com.google.android.gms.common.wrappers.Wrappers.packageManager(this.context).isCallerInstantApp();
        long installedVersion = com.google.android.gms.common.PlayServicesAvailability.getInstance().getApkVersion(this.context);
        // gmsVersion stays unset unless the reported APK version is positive.
        if (installedVersion > 0) {
            client.gmsVersion = installedVersion;
        }
        newReport.clientInfo = client;
        this.report = newReport;
        // The filter gets this reporter, so its denied and unsupported results land in this
        // report's permission lists.
        this.permissionFilter = new PermissionFilter(this.context, this.config.resources, this);
    }

    // Returns the SafeBrowsing configuration.
    @Override
    public final SafeBrowsingConfig getConfig() {
        return this.config;
    }

    // Captures the view's bitmap once, if the configuration allows it.
    @Override
    public final void captureScreenshot(View view) {
        if (!this.config.screenshot) {
            return;
        }
        if (this.screenshotTaken) {
            return;
        }
        com.google.android.gms.ads.internal.AdServices.getAdUtils();
        Bitmap bitmap = AdUtils.drawToBitmap(view);
        if (bitmap == null) {
            SafeBrowsingLog.log("Failed to capture the webview bitmap.");
            return;
        }
        // The bitmap goes to a ScreenshotTask run in the background through
        // AdUtils.runInBackground.
        this.screenshotTaken = true;
        AdUtils.runInBackground(new ScreenshotTask(this, bitmap));
    }

    // Sets the click URL of the report.
    @Override
    public final void setClickUrl(String url) {
        synchronized (this.lock) {
            this.report.clickUrl = url;
        }
    }

    // Records a resource together with its allowed headers.
    @Override
    public final void addResource(String url, Map requestHeaders, int type) {
        synchronized (this.lock) {
            // Checked before the duplicate test, so a click marks the page even for a URL already
            // seen.
            if (type == 3) {
                this.clicked = true;
            }
            // A repeated URL keeps its first index and headers; only its type can change, and only
            // to 3.
            if (!this.resources.containsKey(url)) {
                ReportResource newResource = new ReportResource();
                newResource.type = type;
                // Index is the insertion position: the first URL gets 0, the second 1.
                newResource.index = this.resources.size();
                newResource.url = url;
                newResource.headers = new HttpHeadersMessage();
                // With no allowed headers or a null header map, the resource keeps an empty
                // HttpHeadersMessage with no header array set.
                if (this.allowedHeaders.size() > 0 && requestHeaders != null) {
                    List headers = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                        try {
                            // Null names and values become empty strings, so one null entry does
                            // not stop the loop.
                            String name = entry.getKey() != null ? (String) entry.getKey() : "";
                            String value = entry.getValue() != null ? (String) entry.getValue() : "";
                            // Matching ignores case, but the name is stored in its original case;
                            // for example "Content-Type" is kept when the config lists
                            // "content-type".
                            if (this.allowedHeaders.contains(name.toLowerCase(Locale.ENGLISH))) {
                                HttpHeaderMessage header = new HttpHeaderMessage();
                                header.name = name.getBytes("UTF-8");
                                header.value = value.getBytes("UTF-8");
                                headers.add(header);
                            }
                        } catch (UnsupportedEncodingException e) {
                            // Only this header is skipped; the others are still copied.
                            SafeBrowsingLog.log("Cannot convert string to bytes, skip header.");
                        }
                    }
                    newResource.headers.headers = new HttpHeaderMessage[headers.size()];
                    headers.toArray(newResource.headers.headers);
                }
                this.resources.put(url, newResource);
            } else if (type == 3) {
                ((ReportResource) this.resources.get(url)).type = type;
            }
        }
    }

    // Returns the permissions that are allowed and granted.
    @Override
    public final String[] filterPermissions(String[] permissions) {
        // The granted permissions come back in request order.
        return (String[]) this.permissionFilter.filter(permissions).toArray(new String[0]);
    }

    final void addUnsupportedPermission(String permission) {
        synchronized (this.lock) {
            this.unsupportedPermissions.add(permission);
        }
    }

    // Whether a screenshot can still be taken.
    @Override
    public final boolean canTakeScreenshot() {
        // Unlike captureScreenshot, this also requires KitKat or later.
        return com.google.android.gms.common.util.PlatformVersion.isAtLeastKitKat() && this.config.screenshot && !this.screenshotTaken;
    }

    // Fetches the threat metadata of the recorded resources and then sends the report.
    @Override
    public final void send() {
        synchronized (this.lock) {
            // The fetch receives the live key set of the resource map. When it completes,
            // processMetadata runs directly on the completing thread and yields the send future.
            ListenableFuture fetchMetadataTask = Futures.transformAsync(this.metadataFetcher.fetchMetadata(this.context, this.resources.keySet()), (AsyncStep) metadata -> processMetadata((Map) metadata), AdExecutors.DIRECT);
            // This wrapper ends after 10 seconds through the shared scheduler if the fetch and
            // send have not finished.
            ListenableFuture withTimeoutFuture = Futures.withTimeout(fetchMetadataTask, 10L, TimeUnit.SECONDS, scheduler);
            // MetadataFetchEnd listens on the inner task and is given the timeout wrapper.
            Futures.addListener(fetchMetadataTask, new MetadataFetchEnd(this, withTimeoutFuture), AdExecutors.DIRECT);
            // Each call to send adds one more entry here, so calling it twice starts two reports.
            pendingReports.add(withTimeoutFuture);
        }
    }

    @Override
    public final void stop() {
        this.stopped = true;
    }

    final void addDeniedPermission(String permission) {
        synchronized (this.lock) {
            this.deniedPermissions.add(permission);
        }
    }

    /**
     * The lock is reentrant, so processMetadata can call this while already holding it.
     */
    private final ReportResource getResource(String url) {
        ReportResource reportResource;
        synchronized (this.lock) {
            reportResource = (ReportResource) this.resources.get(url);
        }
        return reportResource;
    }

    /**
     * Example: a threat was found, reportThreat is false and no click happened; reportClean does
     * not apply because a threat exists, so nothing is sent.
     */
    private final ListenableFuture sendReport() {
        boolean shouldReport;
        // Sends only if one of these holds: a threat was found and reportThreat is set; the page was
        // clicked and reportClicked is set; or no threat was found and reportClean is set. Otherwise it
        // returns an already completed null future and nothing is sent.
        if ((this.threatFound && this.config.reportThreat) || ((this.clicked && this.config.reportClicked) || (!this.threatFound && this.config.reportClean))) {
            shouldReport = true;
        } else {
            shouldReport = false;
        }
        if (!shouldReport) {
            return Futures.immediateFuture(null);
        }
        synchronized (this.lock) {
            // Resources are copied in insertion order, so each array position equals the
            // resource's index.
            this.report.resources = new ReportResource[this.resources.size()];
            this.resources.values().toArray(this.report.resources);
            this.report.unsupportedPermissions = (String[]) this.unsupportedPermissions.toArray(new String[0]);
            this.report.deniedPermissions = (String[]) this.deniedPermissions.toArray(new String[0]);
            if (SafeBrowsingLog.isLoggingEnabled()) {
                String urlText = String.valueOf(this.report.url);
                String clickUrlText = String.valueOf(this.report.clickUrl);
                StringBuilder sb = new StringBuilder(clickUrlText.length() + 53 + urlText.length());
                sb.append("Sending SB report\n  url: ").append(urlText).append("\n");
                sb.append("  clickUrl: ").append(clickUrlText).append("\n");
                StringBuilder stringBuilder = new StringBuilder(sb.toString());
                stringBuilder.append("  resources: \n");
                for (ReportResource resource : this.report.resources) {
                    stringBuilder.append("    [");
                    stringBuilder.append(resource.threatTypes.length);
                    stringBuilder.append("] ");
                    stringBuilder.append(resource.url);
                }
                SafeBrowsingLog.log(stringBuilder.toString());
            }
            byte[] serialize = ProtoMessage.toByteArray(this.report);
            // The report is serialized to bytes and sent to config.reportUrl through AdHttpClient.
            ListenableFuture sendFuture = new AdHttpClient(this.context).request(1, this.config.reportUrl, null, serialize);
            if (SafeBrowsingLog.isLoggingEnabled()) {
                // ReportSentLog is attached only while logging is on, and runs on the AdWorkers
                // pool.
                sendFuture.addListener(new ReportSentLog(this), AdWorkers.POOL);
            }
            // The response is dropped; callers only learn when the request has completed.
            return Futures.transform(sendFuture, (Step) response -> null, AdExecutors.DIRECT);
        }
    }

    // Stores the threat types returned for each resource and sends the report.
    final ListenableFuture processMetadata(Map metadata) {
        try {
            // Null metadata skips tagging, but the report still goes to sendReport with
            // threatFound unchanged.
            if (metadata != null) {
                for (String url : (Set<String>) metadata.keySet()) {
                    // Each value is a JSON string; a missing matches array means no threat types
                    // are set for that URL.
                    JSONArray matches = new JSONObject((String) metadata.get(url)).optJSONArray("matches");
                    if (matches != null) {
                        synchronized (this.lock) {
                            int length = matches.length();
                            ReportResource resource = getResource(url);
                            if (resource == null) {
                                String urlText = String.valueOf(url);
                                SafeBrowsingLog.log(urlText.length() != 0
                                        ? "Cannot find the corresponding resource object for ".concat(urlText)
                                        : new String("Cannot find the corresponding resource object for "));
                            } else {
                                // Example: two matches give a threatTypes array of two threat_type
                                // strings and set threatFound.
                                resource.threatTypes = new String[length];
                                for (int i = 0; i < length; i++) {
                                    resource.threatTypes[i] = matches.getJSONObject(i).getString("threat_type");
                                }
                                // The |= keeps an earlier true, and an empty matches array leaves
                                // the flag as it was.
                                this.threatFound |= length > 0;
                            }
                        }
                    }
                }
            }
            if (this.threatFound) {
                synchronized (this.lock) {
                    this.report.type = 9;
                }
            }
            return sendReport();
        } catch (JSONException e) {
            if ((Boolean) AdsFlagStore.getInstance().get(AdsFlags.SAFE_BROWSING_LOGGING)) {
                AdLog.debug("Failed to get SafeBrowsing metadata", e);
            }
            return Futures.immediateFailedFuture(new Exception("Safebrowsing report transmission failed."));
        }
    }

}
