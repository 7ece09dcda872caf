// Stand-in for the reporting SDK's settings controller (not served): names the app to the settings service.
package vendor.reporting.sdk.core.services.common;

import android.content.Context;

public class SettingsProvider {
    private final String packageName;

    public SettingsProvider(Context context) {
        this.packageName = context.getPackageName();
    }

    /** The app in app requests: its package. */
    public String getAppIdentifier() {
        return packageName;
    }

    /** The key that the service keeps the app's settings under: its package too. */
    public String getSettingsKey() {
        return packageName;
    }
}
