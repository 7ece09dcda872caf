/*
 * Builds an AES-encrypted config request (action "get_config") from device, channel, package,
 * first-time and time-zone fields. It also offers two static helpers, one for a brand-plus-model
 * label and one for a short time-zone name, which other code can call without a request.
 */
package android.support.analytics.request;

import android.content.Context;
import android.os.Build;
import android.support.g.e.advertising.DeviceInfo;
import android.support.g.e.advertising.SignUtils;
import android.support.g.e.priority.AppConfig;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public class ConfigRequest extends StringRequest {
    private Context context;

    public ConfigRequest(Context context,int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.context = context;
    }

    @Override
    protected Map getParams() {
        Map map = new HashMap();
        try {
            JSONObject data = new JSONObject();
            data.put("aid", DeviceInfo.getAndroidId(context.getApplicationContext()));
            //channel
            data.put("ch", AppConfig.getChannel());
            //sub_channel
            data.put("sub_ch", AppConfig.getSubChannel());
            //client_id
            data.put("cid", AppConfig.getClientId());
            //ver
            data.put("ver", DeviceInfo.getVersionCode(context));
            //model
            data.put("model", DeviceInfo.getDeviceName());
            //osver
            data.put("osver", DeviceInfo.getOsVersion());
            data.put("action","get_config");
            data.put("pkg_name",context.getPackageName());
            data.put("model_code", getModelCode());
            data.put("first_time",AppConfig.getFirstServerTime());
            data.put("first_launch",AppConfig.getFirstLaunchTime());
            data.put("timezone",getTimezone());
            //put
            map.put("data", SignUtils.encryptAes(data.toString()));
            map.put("new", "" + AppConfig.getClientId());
        } catch (Exception e) {
        }

        return map;
    }
    /**
     * Returns "BRAND model", with the brand upper-cased and any leading copy of the brand removed
     * from the model, ignoring case. Example: with manufacturer "Abc", model "abc-X1" matches
     * "abc-", so 4 characters are cut and the result is "ABC X1". Model "AbcX1" matches only the
     * bare prefix, so 3 are cut, also giving "ABC X1". Model "X1" is kept whole.
     */
    public static String getModelCode() {
        String model = Build.MODEL;
        String brand = Build.MANUFACTURER;
        // When the manufacturer is empty, the brand is used instead. If that is empty too, the
        // label becomes "UNKNOWN".
        if (brand != null && brand.isEmpty() && (brand = Build.BRAND) != null && brand.isEmpty()) {
            brand = "UNKNOWN";
        }
        if (model.toLowerCase().startsWith(brand.toLowerCase() + " ")
                || model.toLowerCase().startsWith(brand.toLowerCase() + "_")
                || model.toLowerCase().startsWith(brand.toLowerCase() + "-")) {
            model = model.substring(brand.length() + 1);
        } else if (model.toLowerCase().startsWith(brand.toLowerCase())) {
            model = model.substring(brand.length());
        }
        return brand.toUpperCase() + " " + model;
    }

    /**
     * Gives the default zone's short standard-time name. Passing daylight=false means the
     * non-summer-time name is returned even while summer time is in effect.
     */
    public static String getTimezone() {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

}
