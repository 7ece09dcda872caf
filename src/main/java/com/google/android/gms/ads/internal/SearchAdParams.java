package com.google.android.gms.ads.internal;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.AdsFlagStore;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.VersionInfoParcel;
import com.google.android.gms.internal.ads.AdRequestParcel;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds search ad values taken from one request; readRequest fills them and the getters read them
 * back.
 */
final class SearchAdParams {
    private String mediationId;
    private String query;
    private final String mediationName;
    private final Map extras;

    public SearchAdParams(String mediationName) {
        this.mediationName = mediationName;
        // TreeMap keeps the collected extras sorted by key.
        extras = new TreeMap();
    }

    public final String getMediationId() {
        return mediationId;
    }

    /**
     * Neither extras nor mediationId is cleared first, so a second call keeps values that the
     * first call collected.
     */
    public final void readRequest(AdRequestParcel request, VersionInfoParcel appInfo) {
        // Set before the extras check, so it is filled even when no adapter extras are present.
        query = request.searchAdRequest.query;
        Bundle mediationExtras = null;
        if (request.mediationExtras != null) {
            mediationExtras = request.mediationExtras.getBundle(AdMobAdapter.class.getName());
        }
        // Without AdMobAdapter extras, mediationId stays unset and "SDKVersion" is not added.
        if (mediationExtras == null) {
            return;
        }
        String mediationIdKey = (String) AdsFlagStore.getInstance().get(AdsFlags.SEARCH_AD_MEDIATION_KEY);
        for (String key : mediationExtras.keySet()) {
            // The flag value must be non-null, because equals is called on it.
            if (mediationIdKey.equals(key)) {
                mediationId = mediationExtras.getString(key);
            } else if (key.startsWith("csa_")) {
                // The 4-character "csa_" prefix is dropped, so "csa_width" is stored as "width". A
                // non-String value is stored as null.
                extras.put(key.substring(4), mediationExtras.getString(key));
            }
        }
        // Put after the loop, so it overwrites an extra sent as "csa_SDKVersion".
        extras.put("SDKVersion", appInfo.versionName);
    }

    public final String getQuery() {
        return query;
    }

    public final Map getExtras() {
        return extras;
    }

    public final String getMediationName() {
        return mediationName;
    }
}
