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

/**
 * Collects the resources, headers and permission decisions of one page load into a report, then
 * sends it once threat metadata has come back. The report, resource map and permission lists are
 * read and written under lock.
 */
@O0o00
@ParametersAreNonnullByDefault
public final class SafeBrowsingReporter implements oO0O0Oo0 {

    /**
     * Shared by all instances: holds the timeout-wrapped future of every report started by
     * O00000o. The list itself is synchronized.
     */
    static List pendingReports = Collections.synchronizedList(new ArrayList());
    /**
     * One shared thread runs the 10-second timeouts of all instances.
     */
    private static ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final Context context;
    private final zzaiq config;
    private final MetadataFetcher metadataFetcher;
    private final PermissionFilter permissionFilter;
    @GuardedBy("mLock")
    final xb report;
    @GuardedBy("mLock")
    private final LinkedHashMap resources;
    @GuardedBy("mLock")
    private final List unsupportedPermissions = new ArrayList();
    @GuardedBy("mLock")
    private final List deniedPermissions = new ArrayList();
    final Object lock = new Object();
    private HashSet allowedHeaders = new HashSet();
    private boolean stopped = false;
    private boolean threatFound;
    private boolean screenshotTaken = false;
    private boolean clicked = false;

    public SafeBrowsingReporter(Context context, zzang appInfo, zzaiq config, String url, MetadataFetcher metadataFetcher) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(config, "SafeBrowsing config is not present.");
        // Prefers the application context, so the reporter does not keep a shorter-lived context
        // alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.resources = new LinkedHashMap();
        this.metadataFetcher = metadataFetcher;
        this.config = config;
        // Names are lowercased with Locale.ENGLISH, so header matching is case-insensitive and
        // does not depend on the device locale.
        for (String header : (List<String>) this.config.O00000oO) {
            this.allowedHeaders.add(header.toLowerCase(Locale.ENGLISH));
        }
        // Cookie is removed even if the configuration lists it, so cookie values never enter the
        // report.
        this.allowedHeaders.remove("cookie".toLowerCase(Locale.ENGLISH));
        xb newReport = new xb();
        // The report type starts at 8. processMetadata changes it to 9 once any threat match is
        // stored.
        newReport.O000000o = 8;
        newReport.O00000Oo = url;
        newReport.O00000o0 = url;
        newReport.O00000o = new xc();
        newReport.O00000o.O000000o = this.config.O000000o;
        xk client = new xk();
        client.O000000o = appInfo.O000000o;
        client.O00000o0 = com.google.android.gms.common.O000000o.O00000o0.O00000Oo(this.context).O000000o();
        long installedVersion = com.google.android.gms.common.O0000OOo.O00000Oo().O00000Oo(this.context);
        // The version is set only when the lookup returns a positive value. Otherwise the field
        // keeps its default.
        if (installedVersion > 0) {
            client.O00000Oo = installedVersion;
        }
        newReport.O0000OOo = client;
        this.report = newReport;
        this.permissionFilter = new PermissionFilter(this.context, this.config.O0000OOo, this);
    }

    // Returns the SafeBrowsing configuration.
    @Override
    public final zzaiq O000000o() {
        return this.config;
    }

    // Captures the view's bitmap once, if the configuration allows it.
    @Override
    public final void O000000o(View view) {
        // A failed capture leaves screenshotTaken false, so a later call can try again. The flag
        // is set only after a bitmap exists.
        if (!this.config.O00000o0_3) {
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
        this.screenshotTaken = true;
        AdUtils.runInBackground(new oOo0000O(this, bitmap));
    }

    // Sets the click URL of the report.
    @Override
    public final void O000000o(String url) {
        synchronized (this.lock) {
            this.report.O00000oo = url;
        }
    }

    // Records a resource together with its allowed headers.
    @Override
    public final void O000000o(String url, Map map, int type) {
        // Only the first record of a URL stores its index and headers. A later record for the same
        // URL changes only the type, and only when that type is 3. Type 3 also marks the report as
        // clicked.
        synchronized (this.lock) {
            if (type == 3) {
                this.clicked = true;
            }
            if (!this.resources.containsKey(url)) {
                xj final_resource = new xj();
                final_resource.O00000o = type;
                // The index is the insertion position: the first URL gets 0, the third gets 2. The
                // LinkedHashMap keeps that order when the report is built.
                final_resource.O000000o = this.resources.size();
                final_resource.O00000Oo = url;
                final_resource.O00000o0 = new xe();
                // Headers are copied only when there is an allow-list and a map. Otherwise the
                // header array stays unassigned.
                if (this.allowedHeaders.size() > 0 && map != null) {
                    List headers = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        try {
                            // A null key or value is treated as an empty string, so toLowerCase
                            // and getBytes cannot throw on null.
                            String name = entry.getKey() != null ? (String) entry.getKey() : "";
                            String value = entry.getValue() != null ? (String) entry.getValue() : "";
                            if (this.allowedHeaders.contains(name.toLowerCase(Locale.ENGLISH))) {
                                xd header = new xd();
                                header.O000000o = name.getBytes("UTF-8");
                                header.O00000Oo = value.getBytes("UTF-8");
                                headers.add(header);
                            }
                        } catch (UnsupportedEncodingException e) {
                            // Every Java platform must support UTF-8, so this catch only satisfies
                            // the checked exception. It skips just that header.
                            SafeBrowsingLog.log("Cannot convert string to bytes, skip header.");
                        }
                    }
                    final_resource.O00000o0.O000000o = new xd[headers.size()];
                    headers.toArray(final_resource.O00000o0.O000000o);
                }
                this.resources.put(url, final_resource);
            } else if (type == 3) {
                ((xj) this.resources.get(url)).O00000o = type;
            }
        }
    }

    // Returns the permissions that are allowed and granted.
    @Override
    public final String[] O000000o(String[] permissions) {
        // Every permission left out here has already been recorded as unsupported or denied, and
        // those lists go into the report.
        return (String[]) this.permissionFilter.filter(permissions).toArray(new String[0]);
    }

    final void addUnsupportedPermission(String permission) {
        synchronized (this.lock) {
            this.unsupportedPermissions.add(permission);
        }
    }

    // Whether a screenshot can still be taken.
    @Override
    public final boolean O00000Oo() {
        // True only if the platform check passes, screenshots are enabled and no bitmap has been
        // captured yet.
        return com.google.android.gms.common.util.PlatformVersion.isAtLeastKitKat() && this.config.O00000o0_3 && !this.screenshotTaken;
    }

    // Fetches the threat metadata of the recorded resources and then sends the report.
    @Override
    public final void O00000o() {
        synchronized (this.lock) {
            // Metadata is fetched for every URL recorded so far, and processMetadata runs when it
            // arrives. The combined task is bounded to 10 seconds on the shared scheduler.
            ListenableFuture fetch_metadata_task = Futures.transformAsync(this.metadataFetcher.fetchMetadata(this.context, this.resources.keySet()), (cv) metadata -> processMetadata((Map) metadata), dr.O00000Oo);
            ListenableFuture with_timeout_future = Futures.withTimeout(fetch_metadata_task, 10L, TimeUnit.SECONDS, scheduler);
            Futures.addListener(fetch_metadata_task, new oOo000o0(this, with_timeout_future), dr.O00000Oo);
            // Keeps the timed future referenced in the static list until it completes.
            pendingReports.add(with_timeout_future);
        }
    }

    @Override
    public final void O00000o0() {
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
    private final xj getResource(String url) {
        xj reportResource;
        synchronized (this.lock) {
            reportResource = (xj) this.resources.get(url);
        }
        return reportResource;
    }

    private final ListenableFuture sendReport() {
        boolean shouldReport;
        // Sends only if one of these holds: a threat was found and O0000O0o is set; the page was
        // clicked and O00000oo is set; or no threat was found and O00000o is set. Otherwise it
        // returns an already completed null future and nothing is sent.
        if ((this.threatFound && this.config.O0000O0o) || ((this.clicked && this.config.O00000oo) || (!this.threatFound && this.config.O00000o))) {
            shouldReport = true;
        } else {
            shouldReport = false;
        }
        if (!shouldReport) {
            return Futures.immediateFuture((Object) null);
        }
        synchronized (this.lock) {
            // The array is filled in insertion order, so each resource's position equals its
            // stored index.
            this.report.O00000oO = new xj[this.resources.size()];
            this.resources.values().toArray(this.report.O00000oO);
            this.report.O0000Oo0 = (String[]) this.unsupportedPermissions.toArray(new String[0]);
            this.report.O0000Oo = (String[]) this.deniedPermissions.toArray(new String[0]);
            if (SafeBrowsingLog.isLoggingEnabled()) {
                String valueOf = String.valueOf(this.report.O00000Oo);
                String valueOf2 = String.valueOf(this.report.O00000oo);
                StringBuilder sb = new StringBuilder(valueOf2.length() + 53 + valueOf.length());
                sb.append("Sending SB report\n  url: ").append(valueOf).append("\n");
                sb.append("  clickUrl: ").append(valueOf2).append("\n");
                StringBuilder stringBuilder = new StringBuilder(sb.toString());
                stringBuilder.append("  resources: \n");
                for (xj resource : this.report.O00000oO) {
                    stringBuilder.append("    [");
                    // The bracketed number is the length of the resource's threat type array.
                    stringBuilder.append(resource.O00000oO.length);
                    stringBuilder.append("] ");
                    stringBuilder.append(resource.O00000Oo);
                }
                SafeBrowsingLog.log(stringBuilder.toString());
            }
            byte[] serialize = wx.O000000o(this.report);
            ListenableFuture send_future = new be(this.context).O000000o(1, this.config.O00000Oo, null, serialize);
            if (SafeBrowsingLog.isLoggingEnabled()) {
                send_future.addListener(new oO0O000o(this), AdWorkers.POOL);
            }
            // The response is mapped to null, so callers see only completion or failure.
            return Futures.transform(send_future, (cw) response -> null, dr.O00000Oo);
        }
    }

    // Stores the threat types returned for each resource and sends the report.
    final ListenableFuture processMetadata(Map metadata) {
        try {
            if (metadata != null) {
                for (String url : (Set<String>) metadata.keySet()) {
                    JSONArray matches = new JSONObject((String) metadata.get(url)).optJSONArray("matches");
                    if (matches != null) {
                        synchronized (this.lock) {
                            int length = matches.length();
                            xj resource = getResource(url);
                            // A URL that was never recorded is logged and skipped.
                            if (resource == null) {
                                String valueOf = String.valueOf(url);
                                SafeBrowsingLog.log(valueOf.length() != 0
                                        ? "Cannot find the corresponding resource object for ".concat(valueOf)
                                        : new String("Cannot find the corresponding resource object for "));
                            } else {
                                resource.O00000oO = new String[length];
                                for (int i = 0; i < length; i++) {
                                    resource.O00000oO[i] = matches.getJSONObject(i).getString("threat_type");
                                }
                                // OR-assignment, so a later URL with no matches cannot clear a
                                // threat found earlier. An empty "matches" array leaves an empty
                                // threat array and does not set the flag.
                                this.threatFound |= length > 0;
                            }
                        }
                    }
                }
            }
            if (this.threatFound) {
                synchronized (this.lock) {
                    // The type must change before sendReport serializes the report.
                    this.report.O000000o = 9;
                }
            }
            return sendReport();
        } catch (JSONException e) {
            // The error is logged only when the same flag that gates SafeBrowsingLog is on.
            if ((Boolean) AdsFlagStore.getInstance().get(AdsFlags.SAFE_BROWSING_LOGGING)) {
                AdLog.debug("Failed to get SafeBrowsing metadata", e);
            }
            return Futures.immediateFailedFuture(new Exception("Safebrowsing report transmission failed."));
        }
    }

}
