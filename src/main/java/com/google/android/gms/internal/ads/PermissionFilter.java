/*
 * Decides which requested WebView resources are passed on. A request passes only if it matches an
 * allowed resource from the configuration, and, for audio or video capture, only if the app holds
 * the matching Android permission as well. Each rejected request is reported back to the
 * SafeBrowsingReporter, as unsupported when no allowed resource matches or as denied when the
 * permission check fails. The static map is built once, when the class loads.
 */
package com.google.android.gms.internal.ads;

import android.annotation.TargetApi;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@SdkClass
@ParametersAreNonnullByDefault
@TargetApi(21)
final class PermissionFilter {

    static {
        Map permissionMap = new HashMap();
        // The map is filled only when PlatformVersion.isAtLeastLollipop() is true. Otherwise no allowed resource
        // needs an Android permission check.
        if (com.google.android.gms.common.util.PlatformVersion.isAtLeastLollipop()) {
            permissionMap.put("android.webkit.resource.AUDIO_CAPTURE", "android.permission.RECORD_AUDIO");
            permissionMap.put("android.webkit.resource.VIDEO_CAPTURE", "android.permission.CAMERA");
        }
        webkitPermissionMap = permissionMap;
    }

    private final Context context;
    private final List allowedResources;
    private final SafeBrowsingReporter reporter;

    PermissionFilter(Context context, List allowedResources, SafeBrowsingReporter reporter) {
        this.context = context;
        this.allowedResources = allowedResources;
        this.reporter = reporter;
    }

    /**
     * Keeps the order of the request array, and keeps duplicates, each one checked and reported on
     * its own; an empty array yields an empty list.
     */
    final List filter(String[] requestedPermissions) {
        List filteredPermissions = new ArrayList();
        for (String permission : requestedPermissions) {
            boolean foundPermission = false;
            Iterator iterator = this.allowedResources.iterator();
            while (iterator.hasNext()) {
                String resource = (String) iterator.next();
                boolean exactMatch = resource.equals(permission);
                String prefix = "android.webkit.resource.";
                String resourceName = String.valueOf(resource);
                // Example: allowed resource "VIDEO_CAPTURE" matches the request
                // "android.webkit.resource.VIDEO_CAPTURE" through the prefix, and
                // "android.webkit.resource.VIDEO_CAPTURE" matches it exactly.
                if (exactMatch || (resourceName.length() != 0 ? prefix.concat(resourceName) : new String(prefix)).equals(permission)) {
                    foundPermission = true;
                    break;
                }
            }
            if (foundPermission) {
                if (webkitPermissionMap.containsKey(permission)) {
                    com.google.android.gms.ads.internal.AdServices.getAdUtils();
                    // A mapped resource passes only if AdUtils.hasPermission accepts its Android permission
                    // for this context.
                    foundPermission = AdUtils.hasPermission(this.context, (String) webkitPermissionMap.get(permission));
                } else {
                    // Allowed resources that need no Android permission pass without further
                    // checks.
                    foundPermission = true;
                }
                if (foundPermission) {
                    filteredPermissions.add(permission);
                } else {
                    this.reporter.addDeniedPermission(permission);
                }
            } else {
                this.reporter.addUnsupportedPermission(permission);
            }
        }
        return filteredPermissions;
    }

    /**
     * Maps each WebView capture resource to the Android permission it needs; it stays empty before
     * Lollipop.
     */
    private static final Map webkitPermissionMap;
}
