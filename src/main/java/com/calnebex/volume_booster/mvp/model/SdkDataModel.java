/*
 * Lazily created singleton that keeps the remote SDK config as parsed JSON in a JsonHelper and
 * mirrors the raw text under "common_sdk_data" in preferences. At construction it parses the copy
 * saved by the last run, so getters work before the remote load started by loadSdkData finishes.
 * SdkLoadListener then passes fresh config to saveSdkData.
 */
package com.calnebex.volume_booster.mvp.model;

import android.content.Context;
import android.support.g.e.priority.SdkInitializer;

import com.calnebex.volume_booster.app.MyApplication;
import com.calnebex.volume_booster.base.model.BaseModel;
import com.calnebex.volume_booster.util.DesDecryptor;
import com.calnebex.volume_booster.util.JsonHelper;
import com.calnebex.volume_booster.util.LogUtil;
import com.calnebex.volume_booster.util.PrefsHelper;

import org.json.JSONObject;

public class SdkDataModel extends BaseModel {

    String cacheKey = "";
    private static SdkDataModel instance;
    DesDecryptor decrypter = new DesDecryptor();
    /**
     * Field initializers run on the first getInstance call, which must come after
     * MyApplication.onCreate sets its instance, or this context is null.
     */
    Context context = MyApplication.getInstance();
    PrefsHelper prefs = PrefsHelper.getInstance(context);
    JsonHelper jsonHelper = new JsonHelper(prefs.getString("common_sdk_data", ""));

    private SdkDataModel() {
    }

    public static SdkDataModel getInstance() {
        if (instance == null) {
            synchronized (SdkDataModel.class) {
                if (instance == null) {
                    instance = new SdkDataModel();
                }
            }
        }
        return instance;
    }

    /**
     * Persists before reparsing, so the next launch starts from this same text.
     */
    public void saveSdkData(String json) {
        prefs.putString("common_sdk_data", json);
        jsonHelper.parseJson(json);
        LogUtil.log("saveSdkData:" + json);
    }

    public String getSdkData(String key) {

        return jsonHelper.getString(key);
    }

    public void loadSdkData() {
        SdkInitializer.init(MyApplication.getInstance(), new SdkLoadListener(this));
    }

    public Long getSdkTime() {

        return jsonHelper.getLong(cacheKey);
    }

    public JSONObject getSdkJson(String key) {
        return jsonHelper.getJsonObject(key);
    }
}
