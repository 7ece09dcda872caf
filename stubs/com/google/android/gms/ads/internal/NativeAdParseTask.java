// Stand-in for the Mobile Ads SDK's parse of one ad of a multi-ad native response (the SDK, an ad service, is not
// rebuilt; its parse runs the ad's JavaScript): reads the ad's assets from its JSON: a content ad when it names an
// advertiser, else an app install ad. An index past the ads fails.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.AppInstallAdImpl;
import com.google.android.gms.internal.ads.ContentAdImpl;
import com.google.android.gms.internal.ads.AdResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.Callable;

final class NativeAdParseTask implements Callable {
    private final int index;
    private final JSONArray ads;

    NativeAdParseTask(O00O000o manager, int index, JSONArray ads, int adCount, AdResponse response) {
        this.index = index;
        this.ads = ads;
    }

    @Override
    public Object call() throws Exception {
        JSONObject ad = ads.getJSONObject(index);
        String info = "native ad " + (index + 1) + " of " + ads.length();
        if (ad.has("advertiser")) {
            return new ContentAdImpl(ad.optString("headline"), null, ad.optString("body"), null, ad.optString("call_to_action"),
                    ad.optString("advertiser"), null, null, null, null, null, info);
        }
        return new AppInstallAdImpl(ad.optString("headline"), null, ad.optString("body"), null, ad.optString("call_to_action"),
                ad.optDouble("rating", -1.0), ad.optString("store"), ad.optString("price"), null, null, null, null, null, info);
    }
}
