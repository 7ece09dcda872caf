/*
 * Wraps a JSONObject, either parsed from text or passed in, and offers lookups that tolerate a
 * missing object: every getter returns null when none is held, whether the text was empty or
 * failed to parse.
 */
package com.calnebex.volume_booster.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {
    JSONObject json;
    public JsonHelper(String jsonText) {
        parseJson(jsonText);
    }

    public JsonHelper(JSONObject jsonObject){
        json = jsonObject;
    }

    public String getString(String key) {
        if (json == null) {
            return null;
        }
        // A missing key yields an empty string, not null.
        return json.optString(key);
    }

    public JSONObject getJsonObject(String key){
        if(json == null){
            return null;
        }
        JSONObject jsonObject = json.optJSONObject(key);
        if(jsonObject == null){
            return null;
        }
        return json.optJSONObject(key);
    }

    /**
     * Empty or null text leaves the current object unchanged, while malformed text sets it to
     * null.
     */
    public void parseJson(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                this.json = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
                this.json = null;
            }
        }
    }

    public Long getLong(String key) {
        if(json == null){
            return null;
        }
        // A missing or non-numeric value yields 0, not null.
        return json.optLong(key);
    }

    public List getStringList(String key) {
        if (json == null) {
            return null;
        }
        JSONArray array = json.optJSONArray(key);
        // A missing or empty array yields null rather than an empty list, and empty strings in the
        // array are skipped.
        if (array == null || array.length() == 0) {
            return null;
        }
        List list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            try {
                String s = (String) array.get(i);
                if (!TextUtils.isEmpty(s)) {
                    list.add(s);
                }
            } catch (JSONException e) {
                continue;
            }
        }
        return list;
    }
}
