/*
 * Builds the form parameters for a Volley string request that reports the install referrer and
 * installer package, together with device, channel and advertising-ID fields. The JSON is
 * AES-encrypted through SignUtils and sent as "data". A plain "new" parameter next to it holds the
 * client ID, and no separate signature is added.
 */
package android.support.analytics.request;

import android.content.Context;
import android.support.g.e.advertising.DeviceInfo;
import android.support.g.e.advertising.GaidHelper;
import android.support.g.e.advertising.GaidInfo;
import android.support.g.e.advertising.SignUtils;
import android.support.g.e.priority.AppConfig;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AidSigChRequest extends StringRequest {
    private Context context;
    private String referrer;
    private String installSource;
    public AidSigChRequest(Context context, String referrer, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.referrer = referrer;
        try {
            // The installer package name is read once, at construction, and reused for every
            // getParams call; if the lookup throws, an empty string is sent instead.
            this.installSource = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            this.installSource = "";
        }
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
            //referrer
            data.put("referrer", referrer);
            //install_source
            data.put("install_source", installSource);
            //gaid
            try {
                // gaid follows the same rule as the base request: it is blank and ad_tracking is
                // false when tracking is limited or the lookup fails.
                GaidInfo gaidInfo = GaidHelper.getGaidInfo(context.getApplicationContext());
                boolean limitTracking = gaidInfo.getLimitTracking();
                data.put("gaid", !limitTracking ? gaidInfo.getId() : "");
                data.put("ad_tracking", !limitTracking);
            } catch (Exception e) {
                data.put("gaid", "");
                data.put("ad_tracking", false);
            }
            data.put("type", "aid_sig_ch");
            //client_id
            data.put("cid", AppConfig.getClientId());
            data.put("ver", DeviceInfo.getVersionCode(context));
            data.put("model", DeviceInfo.getDeviceName());
            data.put("osver", DeviceInfo.getOsVersion());
            // nolog is "1" when no first-launch time has been recorded (zero) and "0" otherwise.
            // new_user below is always 1 for this request type.
            data.put("nolog",AppConfig.getFirstLaunchTime() == 0 ? "1" :"0");
            data.put("return_ch", 1);
            data.put("new_user",1);
            //put
            map.put("data", SignUtils.encryptAes(data.toString()));
            map.put("new", "" + AppConfig.getClientId());
        } catch (Exception e) {
        }

        return map;
    }
}
