/*
 * Builds one process-wide instance from app resources on the first initialize call, under a static
 * lock, and returns its status to that and every later caller. Measurement counts as disabled only
 * when an integer resource named google_app_measurement_enable exists and equals 0. The app id
 * comes from manifest metadata, falling back to the string resource google_app_id; an empty value
 * produces a DEVELOPER_ERROR status and a null id. Both getters throw IllegalStateException until
 * initialize has run.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.common.R;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MetadataValueReader;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.StringResourceValueReader;

import javax.annotation.concurrent.GuardedBy;

@Deprecated
public final class GoogleAppInfo {
    private static final Object lock;
    @GuardedBy(value = "sLock") private static GoogleAppInfo instance;
    private final Status initStatus;
    private final boolean measurementEnabled;
    private final String googleAppId;
    private final boolean measurementDisabled;

    static {
        lock = new Object();
    }

    GoogleAppInfo(Context context) {
        String appId;
        boolean disabled = true;
        Resources resources = context.getResources();
        // The resource is looked up in the package that owns the library's own string resource. A
        // value of 1 gives disabled false, 0 gives true, and a missing resource (id 0) gives
        // false.
        int measurementEnableId = resources.getIdentifier("google_app_measurement_enable", "integer",
                resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue));
        if (measurementEnableId != 0) {
            if (resources.getInteger(measurementEnableId) != 0) {
                disabled = false;
            }

            this.measurementDisabled = disabled;
        } else {
            this.measurementDisabled = false;
        }

        this.measurementEnabled = !this.measurementDisabled;
        appId = MetadataValueReader.getGoogleAppId(context);
        if (appId == null) {
            appId = new StringResourceValueReader(context).getString("google_app_id");
        }

        if (TextUtils.isEmpty(appId)) {
            this.initStatus = new Status(CommonStatusCodes.DEVELOPER_ERROR, "Missing google app id value from from string resources with name google_app_id.");
            this.googleAppId = null;
        } else {
            this.googleAppId = appId;
            this.initStatus = Status.RESULT_SUCCESS;
        }
    }

    public static Status initialize(Context context) {
        Preconditions.checkNotNull(context, "Context must not be null.");
        synchronized (GoogleAppInfo.lock) {
            // The first call wins: a Context passed later is ignored and only the stored status is
            // returned.
            if (GoogleAppInfo.instance == null) {
                GoogleAppInfo.instance = new GoogleAppInfo(context);
            }

            return GoogleAppInfo.instance.initStatus;
        }
    }

    private static GoogleAppInfo requireInstance(String callingMethod) {
        synchronized (GoogleAppInfo.lock) {
            if (GoogleAppInfo.instance != null) {
                return GoogleAppInfo.instance;
            }

            // 34 is the length of the fixed text "Initialize must be called before " plus the
            // final period; String.valueOf turns a null name into "null".
            int nameLength = String.valueOf(callingMethod).length();
            StringBuilder message = new StringBuilder(nameLength + 34);
            message.append("Initialize must be called before ").append(callingMethod).append(".");
            throw new IllegalStateException(message.toString());
        }
    }

    public static String getGoogleAppId() {
        return GoogleAppInfo.requireInstance("getGoogleAppId").googleAppId;
    }

    public static boolean isMeasurementExplicitlyDisabled() {
        return GoogleAppInfo.requireInstance("isMeasurementExplicitlyDisabled").measurementDisabled;
    }
}
