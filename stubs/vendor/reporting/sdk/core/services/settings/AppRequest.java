// Stand-in for the reporting SDK's app request (not served): what a create or update request sends the settings service, as JSON.
package vendor.reporting.sdk.core.services.settings;

import vendor.reporting.sdk.core.KitInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

public class AppRequest {
    private final JSONObject json;

    public AppRequest(String deviceIdentifier, String appIdentifier, String displayVersion, String buildVersion, String instanceIdentifier, String name, String settingsKey, String targetSdkVersion, String minSdkVersion, AppInfo appInfo, Collection kitInfos) {
        try {
            JSONArray kits = new JSONArray();
            for (KitInfo kit : (Collection<KitInfo>) kitInfos) {
                kits.put(new JSONObject().put("identifier", kit.getIdentifier()).put("version", kit.getVersion()).put("type", kit.getType()));
            }
            this.json = new JSONObject().put("device_id", deviceIdentifier).put("app_id", appIdentifier)
                    .put("display_version", displayVersion).put("build_version", buildVersion)
                    .put("instance_id", instanceIdentifier).put("name", name).put("settings_key", settingsKey)
                    .put("target_sdk", targetSdkVersion).put("min_sdk", minSdkVersion)
                    .put("app_info", appInfo.toJson()).put("kits", kits);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    String toJson() {
        return json.toString();
    }
}
