// Stand-in for the reporting SDK's AppInfo (not served): the app's package and install id, as app requests send them.
package vendor.reporting.sdk.core.services.settings;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo {
    private final String packageName;
    private final String installIdentifier;

    private AppInfo(String packageName, String installIdentifier) {
        this.packageName = packageName;
        this.installIdentifier = installIdentifier;
    }

    public static AppInfo createAppInfo(Context context, String installIdentifier) {
        return new AppInfo(context.getPackageName(), installIdentifier);
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("package", packageName).put("install_id", installIdentifier);
    }
}
