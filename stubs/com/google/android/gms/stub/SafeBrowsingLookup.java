// Stand-in for Play services' Safe Browsing lookup that the Mobile Ads SDK asks for its reports (not served): answers
// each url with the threat matches its list holds, as JSON.
package com.google.android.gms.stub;

import android.content.Context;

import com.google.android.gms.internal.ads.MetadataFetcher;
import com.google.android.gms.internal.ads.Futures;
import com.google.android.gms.internal.ads.ListenableFuture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SafeBrowsingLookup implements MetadataFetcher {
    /** The threat type of each listed url. */
    public final Map<String, String> threats = new ConcurrentHashMap<>();

    @Override
    public ListenableFuture fetchMetadata(Context context, Set urls) {
        Map<String, String> metadata = new HashMap<>();
        try {
            for (Object url : urls) {
                JSONArray matches = new JSONArray();
                if (threats.containsKey(url)) {
                    matches.put(new JSONObject().put("threat_type", threats.get(url)));
                }
                metadata.put((String) url, new JSONObject().put("matches", matches).toString());
            }
        } catch (JSONException e) {
            return Futures.immediateFailedFuture(e);
        }
        return Futures.immediateFuture(metadata);
    }
}
