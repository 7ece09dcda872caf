package com.google.android.gms.ads.internal;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.AdsFlagStore;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjj;

import java.util.Map;
import java.util.TreeMap;

final class SearchAdParams {
    private String mediationId;
    private String O00000o0;
    private final String O000000o;
    private final Map extras;

    public SearchAdParams(String mediationName) {
        O000000o = mediationName;
        // TreeMap keeps the collected extras sorted by key.
        extras = new TreeMap();
    }

    public final String getMediationId() {
        return mediationId;
    }

    public final void O000000o(zzjj request, zzang appInfo) {
        // Set before the extras check, so it is filled even when no adapter extras are present.
        O00000o0 = request.searchAdRequest.query;
        Bundle mediationExtras = null;
        if (request.mediationExtras != null) {
            mediationExtras = request.mediationExtras.getBundle(AdMobAdapter.class.getName());
        }
        // Without AdMobAdapter extras, O00000o stays unset and "SDKVersion" is not added.
        if (mediationExtras == null) {
            return;
        }
        String mediationIdKey = (String) AdsFlagStore.getInstance().get(AdsFlags.SEARCH_AD_MEDIATION_KEY);
        for (String key : mediationExtras.keySet()) {
            if (mediationIdKey.equals(key)) {
                mediationId = mediationExtras.getString(key);
            } else if (key.startsWith("csa_")) {
                extras.put(key.substring(4), mediationExtras.getString(key));
            }
        }
        // Put after the loop, so it overwrites an extra sent as "csa_SDKVersion".
        extras.put("SDKVersion", appInfo.versionName);
    }

    public final String O00000Oo() {
        return O00000o0;
    }

    public final Map getExtras() {
        return extras;
    }

    public final String O00000o0() {
        return O000000o;
    }
}
