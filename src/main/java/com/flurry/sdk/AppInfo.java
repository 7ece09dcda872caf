/*
 * Public mutable strings describing the app, device, locale and SDK, with no behavior.
 */
package com.flurry.sdk;

public final class AppInfo {
    public String appVersion;
    public String deviceId;
    public String locale;
    public String osVersion;
    public String packageName;
    public String sdkVersion;
}
