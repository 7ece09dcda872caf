// Stand-in for the reporting SDK's AppIconResolver (not served): the settings key as an app request sends it, the key that the service files the app (and its icon) under.
package vendor.reporting.sdk.core.services.common;

public final class AppIconResolver {
    private final String value;

    private AppIconResolver(String value) {
        this.value = value;
    }

    public static AppIconResolver forSettingsKey(String settingsKey) {
        return new AppIconResolver(settingsKey);
    }

    public String getValue() {
        return value;
    }
}
