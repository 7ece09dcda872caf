// Stand-in for the reporting SDK's settings data (not served): the app's settings as the settings service answers them.
package vendor.reporting.sdk.core.services.settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsData {
    public final AppSpec appSpec;

    public SettingsData(JSONObject settings) throws JSONException {
        this.appSpec = new AppSpec(settings.getJSONObject("app"));
    }
}
