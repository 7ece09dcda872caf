/*
 * Singleton facade for checking whether Google Play services is usable and for turning an error
 * code into a way to fix it. Availability checks delegate to GooglePlayServicesUtilLight and map a
 * possibly-updating state to SERVICE_UPDATING. The resolution path maps an error code to a Play
 * Store, wear-update or settings Intent, and can wrap that Intent in a PendingIntent. The Play
 * Store intent carries a tracking tag built from the library version code, the caller tag, and the
 * calling app's package and version.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.internal.GmsIntents;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.wrappers.Wrappers;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PlayServicesAvailability {
    private static final PlayServicesAvailability instance;
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE;

    static {
        // The version code is set before the instance is created, so the one-argument availability
        // check and the tracking tag both see it.
        GOOGLE_PLAY_SERVICES_VERSION_CODE = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        instance = new PlayServicesAvailability();
    }

    PlayServicesAvailability() {
    }

    public static PlayServicesAvailability getInstance() {
        return instance;
    }

    /**
     * Builds "gcore_<version>-<callerTag>-<package>-<appVersion>". An empty or null tag, a null
     * context or an unknown package leaves that part blank but keeps the dashes, so a null context
     * and tag give "gcore_<version>---".
     */
    private static String buildTrackingTag(Context context, String callerTag) {
        StringBuilder tagBuilder = new StringBuilder();
        tagBuilder.append("gcore_").append(GOOGLE_PLAY_SERVICES_VERSION_CODE);
        tagBuilder.append("-");
        if (!TextUtils.isEmpty(callerTag)) {
            tagBuilder.append(callerTag);
        }
        tagBuilder.append("-");
        if (context != null) {
            tagBuilder.append(context.getPackageName());
        }
        tagBuilder.append("-");
        if (context != null) {
            // If the package manager cannot find the app, its version code is left out and the tag
            // ends with the last dash.
            try {
                tagBuilder.append(Wrappers.packageManager(context)
                        .getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return tagBuilder.toString();
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return isGooglePlayServicesAvailable(context, GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }

    public PendingIntent getErrorResolutionPendingIntent(Context context, int errorCode, int requestCode) {
        return getErrorResolutionPendingIntent(context, errorCode, requestCode, null);
    }

    /**
     * Returns null when the error code has no resolution intent. Otherwise FLAG_UPDATE_CURRENT
     * makes a matching existing PendingIntent take the new intent's extras.
     */
    public PendingIntent getErrorResolutionPendingIntent(Context context, int errorCode, int requestCode, String callerTag) {
        Intent intent = getErrorResolutionIntent(context, errorCode, callerTag);
        if (intent == null) {
            return null;
        }
        // The hooks before and after getActivity receive the same arguments, and the after hook
        // also gets the result. The returned value is always the one getActivity produced.
        VdsAgent.onPendingIntentGetActivityShortBefore(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        VdsAgent.onPendingIntentGetActivityShortAfter(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT, pendingIntent);
        return pendingIntent;
    }

    public boolean isUserResolvableError(int errorCode) {
        return GooglePlayServicesUtilLight.isUserRecoverableError(errorCode);
    }

    public boolean isUninstalledAppPossiblyUpdating(Context context, String packageName) {
        return GooglePlayServicesUtilLight.isUninstalledAppPossiblyUpdating(context, packageName);
    }

    public int getApkVersion(Context context) {
        return GooglePlayServicesUtilLight.getApkVersion(context);
    }

    /**
     * requiredVersion is passed through unchanged; the one-argument overload supplies
     * GOOGLE_PLAY_SERVICES_VERSION_CODE.
     */
    public int isGooglePlayServicesAvailable(Context context, int requiredVersion) {
        int errorCode = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, requiredVersion);
        // Reported as SERVICE_UPDATING while Play services may still be updating
        if (GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, errorCode)) {
            return ConnectionResult.SERVICE_UPDATING;
        }
        return errorCode;
    }

    public Intent getErrorResolutionIntent(Context context, int errorCode, String callerTag) {
        // Only three codes have a resolution. A missing or outdated service leads to an update
        // path, a disabled service leads to the settings page for the Play services package, and
        // any other code gives null.
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING:
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                // A wearable without the Play Store gets the wear update intent instead of the
                // store listing. A null context skips the device check and gets the store intent,
                // with a tag that lacks the package and version.
                return (context == null || !DeviceProperties.isWearableWithoutPlayStore(context)) ? GmsIntents.createPlayStoreIntent("com.google.android.gms", buildTrackingTag(context, callerTag)) : GmsIntents.createAndroidWearUpdateIntent();
            case ConnectionResult.SERVICE_DISABLED:
                return GmsIntents.createSettingsIntent("com.google.android.gms");
            default:
                return null;
        }
    }

    public String getErrorString(int errorCode) {
        return GooglePlayServicesUtilLight.getErrorString(errorCode);
    }
}
