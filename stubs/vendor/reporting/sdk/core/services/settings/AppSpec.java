// Stand-in for the reporting SDK's app settings (not served): the app's status at the settings service ("new", "configured", ...), whether it wants an update, and where app requests go.
package vendor.reporting.sdk.core.services.settings;

import org.json.JSONException;
import org.json.JSONObject;

public class AppSpec {
    public final String status;
    public final boolean updateRequired;
    public final String reportsUrl;

    public AppSpec(JSONObject app) throws JSONException {
        this.status = app.getString("status");
        this.updateRequired = app.optBoolean("update_required");
        this.reportsUrl = app.getString("reports_url");
    }
}
