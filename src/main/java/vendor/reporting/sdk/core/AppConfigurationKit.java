/*
 * Reads the host app's package details when the kit is set up. In the background it then loads
 * remote settings, merges version records for every kit, and registers or updates the app with the
 * reporting service according to the status in those settings. shouldInitialize must succeed
 * first, because the version, name and target SDK fields it fills are sent in the settings request
 * and in every app request. All requests share one HTTP factory and the endpoint read from
 * manifest metadata. The background result is true only when settings loaded and the status
 * handling succeeded.
 */
package vendor.reporting.sdk.core;

import vendor.reporting.sdk.core.services.common.AppIconResolver;
import vendor.reporting.sdk.core.services.common.CommonUtils;
import vendor.reporting.sdk.core.services.common.DeviceIdentifier;
import vendor.reporting.sdk.core.services.network.DefaultHttpRequestFactory;
import vendor.reporting.sdk.core.services.network.HttpRequestFactory;
import vendor.reporting.sdk.core.services.settings.AppCreateSender;
import vendor.reporting.sdk.core.services.settings.AppInfo;
import vendor.reporting.sdk.core.services.settings.AppRequest;
import vendor.reporting.sdk.core.services.settings.AppSpec;
import vendor.reporting.sdk.core.services.settings.AppUpdateSender;
import vendor.reporting.sdk.core.services.settings.Settings;
import vendor.reporting.sdk.core.services.settings.SettingsData;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

class AppConfigurationKit extends Kit<Boolean> {
    /**
     * One factory shared by the settings load and by both the create and update senders.
     */
    private final HttpRequestFactory httpRequestFactory = new DefaultHttpRequestFactory();
    /**
     * Kits known at startup; each one whose identifier is missing from the settings future's map
     * gets a record in collectKitInfos.
     */
    private final Collection kits;
    private PackageManager packageManager;
    private PackageInfo packageInfo;
    private String appSettingsKey;
    private String packageName;
    private String versionCode;
    private String versionName;
    private String appName;
    private String targetSdkVersion;
    /**
     * Yields a map of kit identifiers to KitInfo records; when null, an empty map is used instead.
     */
    private final Future settingsFuture;

    public AppConfigurationKit(Future settingsFuture, Collection kits) {
        this.settingsFuture = settingsFuture;
        this.kits = kits;
    }

    @Override
    public String getIdentifier() {
        return "io.fabric.sdk.android:fabric";
    }

    @Override
    public String getVersion() {
        return "1.4.2.22";
    }

    @Override
    protected boolean shouldInitialize() {
        // Any NameNotFoundException from the package lookup is logged and turns the result into
        // false; the fields stay unset.
        try {
            this.appSettingsKey = getSettingsController().getSettingsKey();
            this.packageManager = getContext().getPackageManager();
            this.packageName = getContext().getPackageName();
            this.packageInfo = this.packageManager.getPackageInfo(this.packageName, 0);
            this.versionCode = Integer.toString(this.packageInfo.versionCode);
            // A package with no version name is reported as "0.0".
            this.versionName = this.packageInfo.versionName == null ? "0.0" : this.packageInfo.versionName;
            this.appName = this.packageManager.getApplicationLabel(getContext().getApplicationInfo()).toString();
            this.targetSdkVersion = Integer.toString(getContext().getApplicationInfo().targetSdkVersion);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Fabric.getLogger().e("Fabric", "Failed init", e);
            return false;
        }
    }

    @Override
    protected Boolean doInBackground() {
        return performAutoConfiguration();
    }

    protected Boolean performAutoConfiguration() {
        AppSpec appSpec;
        String appInstallIdentifier = CommonUtils.getAppInstallIdentifier(getContext());
        // Null means settings could not be loaded, so the result is false and the service is not
        // contacted.
        SettingsData settingsData = loadSettingsData();
        boolean configured;
        if (settingsData != null) {
            try {
                appSpec = settingsData.appSpec;
                // get() blocks until the future completes; an exception from it, or from anything
                // later in processing, is logged and yields false.
                Map knownKitInfos = this.settingsFuture != null ? (Map) this.settingsFuture.get() : new HashMap();
                configured = processSettings(appInstallIdentifier, appSpec, collectKitInfos(knownKitInfos, this.kits).values());
            } catch (Exception e) {
                Fabric.getLogger().e("Fabric", "Error performing auto configuration.", e);
                configured = false;
            }
        } else {
            configured = false;
        }
        return Boolean.valueOf(configured);
    }

    private SettingsData loadSettingsData() {
        try {
            // Passes versionCode and versionName, so shouldInitialize must have run first; await
            // blocks this background thread until the settings instance is ready.
            Settings.getInstance().initialize(this, getSettingsController(), this.httpRequestFactory, this.versionCode, this.versionName, getApiEndpoint()).await();
            return Settings.getInstance().getSettingsData();
        } catch (Exception e) {
            Fabric.getLogger().e("Fabric", "Error dealing with settings", e);
            return null;
        }
    }

    /**
     * Adds a "binary" record for each kit whose identifier is missing and returns the same map
     * changed in place, so supplied entries win. Example: a map holding A with kits A and B leaves
     * A untouched and adds B with B's own version.
     */
    Map collectKitInfos(Map knownKitInfos, Collection kits) {
        for (Kit kit : (Collection<Kit>) kits) {
            if (!knownKitInfos.containsKey(kit.getIdentifier())) {
                knownKitInfos.put(kit.getIdentifier(), new KitInfo(kit.getIdentifier(), kit.getVersion(), "binary"));
            }
        }
        return knownKitInfos;
    }

    /**
     * Status "new" creates the app and, if that works, returns whether settings exist;
     * "configured" returns that check directly; any other status returns true, first sending a
     * full update when updateRequired is set.
     */
    private boolean processSettings(String appInstallIdentifier, AppSpec appSpec, Collection kitInfos) {
        if ("new".equals(appSpec.status)) {
            if (!submitCreateAppRequest(appInstallIdentifier, appSpec, kitInfos)) {
                Fabric.getLogger().e("Fabric", "Failed to create app with Crashlytics service.", null);
                return false;
            }
        } else if (!"configured".equals(appSpec.status)) {
            if (appSpec.updateRequired) {
                Fabric.getLogger().d("Fabric", "Server says an update is required - forcing a full App update.");
                submitUpdateAppRequest(appInstallIdentifier, appSpec, kitInfos);
            }
            return true;
        }
        // New and already configured apps report whether settings are available
        return Settings.getInstance().hasSettings();
    }

    private boolean submitCreateAppRequest(String appInstallIdentifier, AppSpec appSpec, Collection kitInfos) {
        // Posts a request built with fresh AppInfo to the reports URL from the settings and
        // returns the sender's success flag.
        return new AppCreateSender(this, getApiEndpoint(), appSpec.reportsUrl, this.httpRequestFactory).send(createAppRequest(AppInfo.createAppInfo(getContext(), appInstallIdentifier), kitInfos));
    }

    private boolean submitUpdateAppRequest(String appInstallIdentifier, AppSpec appSpec, Collection kitInfos) {
        return submitAppRequest(appSpec, AppInfo.createAppInfo(getContext(), appInstallIdentifier), kitInfos);
    }

    private boolean submitAppRequest(AppSpec appSpec, AppInfo appInfo, Collection kitInfos) {
        // Same request shape as creation, sent through the update sender instead.
        return new AppUpdateSender(this, getApiEndpoint(), appSpec.reportsUrl, this.httpRequestFactory).send(createAppRequest(appInfo, kitInfos));
    }

    private AppRequest createAppRequest(AppInfo appInfo, Collection kitInfos) {
        // Combines the device id, the settings controller's app identifier, both version fields,
        // an instance id from the app icon hash, the app name, the icon resolved from the settings
        // key and the target SDK with the kit records.
        return new AppRequest(new DeviceIdentifier().getDeviceIdentifier(getContext()), getSettingsController().getAppIdentifier(), this.versionName, this.versionCode, CommonUtils.createInstanceId(new String[]{CommonUtils.getAppIconHash(getContext())}), this.appName, AppIconResolver.forSettingsKey(this.appSettingsKey).getValue(), this.targetSdkVersion, "0", appInfo, kitInfos);
    }

    String getApiEndpoint() {
        // The same manifest metadata entry gives the endpoint for settings and for app requests.
        return CommonUtils.getMetadataValue(getContext(), "com.crashlytics.ApiEndpoint");
    }
}
