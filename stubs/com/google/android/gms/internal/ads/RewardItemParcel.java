// Stand-in for the Mobile Ads SDK's reward of a rewarded ad (the SDK, an ad service, is not rebuilt): from the
// "X-Afma-Rewards" header's JSON, its type and amount.
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardItemParcel {
    public final String type;
    public final int amount;

    RewardItemParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /** Null when the header is absent or no reward. */
    public static RewardItemParcel fromHeader(String header) {
        if (TextUtils.isEmpty(header)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(header);
            return new RewardItemParcel(json.getString("type"), json.getInt("amount"));
        } catch (JSONException e) {
            AdLog.warn("Could not parse the reward header", e);
            return null;
        }
    }
}
