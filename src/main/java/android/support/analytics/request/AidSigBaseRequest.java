/*
 * Builds the form parameters for a Volley string request that reports device identity, install
 * channel, advertising ID and a new-user flag. getParams gathers these values into one JSON object
 * and sends it as the "data" parameter. It adds a "sig" parameter that is the MD5 of a fixed
 * prefix followed by that same JSON text. On its first run, getParams also stores a "from" value
 * through ProviderPreferences, and later calls reuse it.
 */
package android.support.analytics.request;

import android.content.Context;
import android.support.g.e.advertising.DeviceInfo;
import android.support.g.e.advertising.GaidHelper;
import android.support.g.e.advertising.GaidInfo;
import android.support.g.e.advertising.NewUserCheck;
import android.support.g.e.advertising.SignUtils;
import android.support.g.e.priority.AppConfig;
import android.support.analytics.storage.ProviderPreferences;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AidSigBaseRequest extends StringRequest {
    private Context context;

    public AidSigBaseRequest(Context context, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.context = context;
    }

    @Override
    protected Map getParams() {
        Map map = new HashMap();
        try {
            JSONObject data = new JSONObject();
            data.put("aid", DeviceInfo.getAndroidId(context));
            //channel
            String channel = AppConfig.getChannel();
            data.put("ch", channel);
            //sub_channel
            data.put("sub_ch", AppConfig.getSubChannel());
            //from
            String from = ProviderPreferences.getInstance(context).getString("key_from", "");
            // The "from" value is fixed on first use. If nothing is stored yet, it becomes the
            // current channel, or "empty" when the channel is blank. It is written back so later
            // requests send the same value even if the channel changes.
            if (TextUtils.isEmpty(from)) {
                from = TextUtils.isEmpty(channel) ? "empty" : channel;
                ProviderPreferences.getInstance(context).put("key_from", from);
            }
            data.put("from", from);
            //referrer
            String referrer = ProviderPreferences.getInstance(context).getString("key_referrer_20190225", "");
            // The referrer field is sent only when a non-empty value was stored earlier; otherwise
            // the key is left out of the JSON.
            if (!"".equals(referrer)) {
                data.put("referrer", referrer);
            }
            //gaid
            try {
                // When the user limits ad tracking, gaid is sent as an empty string with
                // ad_tracking false. Any failure while reading the advertising ID gives the same
                // pair.
                GaidInfo gaidInfo = GaidHelper.getGaidInfo(context);
                boolean limitTracking = gaidInfo.getLimitTracking();
                data.put("gaid", !limitTracking ? gaidInfo.getId() : "");
                data.put("ad_tracking", !limitTracking);
            } catch (Exception e) {
                data.put("gaid", "");
                data.put("ad_tracking", false);
            }
            data.put("type", "aid_sig_base");
            //client_id
            data.put("cid", AppConfig.getClientId());
            data.put("ver", DeviceInfo.getVersionCode(context));
            //model,cpu,osver
            data.put("model", DeviceInfo.getDeviceName());
            data.put("cpu", DeviceInfo.getCpuHardware());
            data.put("osver", DeviceInfo.getOsVersion());
            data.put("return_ch", 1);
            addNewUser(data);
            //put
            map.put("data", data.toString());
            // The signature covers the exact JSON text placed in "data", so both must come from
            // the same fully built object; adding a field after this point would leave it
            // unsigned.
            map.put("sig", SignUtils.md5("*2od2S!#" + data.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }



    /**
     * new_user is 1 only when a first-launch time has been recorded (non-zero) and NewUserCheck
     * reports it is on the current day. A zero time means none was recorded and gives 0.
     */
    private void addNewUser(JSONObject data) throws JSONException {
        long time = AppConfig.getFirstLaunchTime();
        boolean sameDay = false;
        if (time != 0 && NewUserCheck.isSameDay(time)) {
            sameDay = true;
        }
        data.put("new_user", sameDay ? 1 : 0);
    }
}
