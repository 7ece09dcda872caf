/*
 * Sends a batch of event data, already turned into a string by the caller, inside an AES-encrypted
 * JSON payload with action "event_log". The payload also carries identity, version, time-zone,
 * package and channel fields, and "new" repeats the client ID in plain form.
 */
package android.support.analytics.request;

import android.content.Context;
import android.support.g.e.advertising.DeviceInfo;
import android.support.g.e.advertising.SignUtils;
import android.support.g.e.priority.AppConfig;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public class EventLogRequest extends StringRequest {
    private Context context;
    private String eventMap;

    public EventLogRequest(Context context, String eventMap, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.eventMap = eventMap;
    }

    @Override
    protected Map getParams() {
        Map map = new HashMap();
        try {
            JSONObject data = new JSONObject();
            data.put("action", "event_log");
            // eventMap is stored as a JSON string value, not parsed, so any JSON it holds arrives
            // escaped inside the "map" field.
            data.put("map", eventMap);
            data.put("cid", AppConfig.getClientId());
            data.put("aid", DeviceInfo.getAndroidId(context));
            data.put("ver", DeviceInfo.getVersionCode(context));
            data.put("timezone", getTimezone());
            data.put("pkg_name", DeviceInfo.getPackageName(context));
            data.put("os_ver", DeviceInfo.getOsVersion());
            // model_code here comes from DeviceInfo.getDeviceName, unlike ConfigRequest, which
            // builds its model_code with its own getModelCode.
            data.put("model_code", DeviceInfo.getDeviceName());
            data.put("ch", AppConfig.getChannel());
            data.put("sub_ch", AppConfig.getSubChannel());
            map.put("data", SignUtils.encryptAes(data.toString()));
            map.put("new", "" + AppConfig.getClientId());
        } catch (Exception e) {
            // The exception is only printed, and the map, possibly empty, is still returned and
            // sent.
            e.printStackTrace();
        }
        return map;
    }

    private static String getTimezone() {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }
}
