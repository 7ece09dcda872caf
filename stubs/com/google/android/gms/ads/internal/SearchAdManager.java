// Stand-in for the Mobile Ads SDK's search ad manager (the SDK, an ad service, is not rebuilt): a load builds the
// request's parameters from its extras and, once the ad's signals are ready, loads the search ad's URL in its webview.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.AdWorkers;
import com.google.android.gms.internal.ads.SignalsHolder;
import com.google.android.gms.internal.ads.VersionInfoParcel;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.AdSizeParcel;

import java.util.Map;
import java.util.concurrent.Future;

public final class SearchAdManager {
    private static final String SEARCH_URL = "https://www.google.com/search";
    private final O00OoO0o state;
    private final SearchAdParams params;
    /** The ad's signals, once ready. */
    Future signalsFuture;
    SignalsHolder signals;
    WebView webView;

    public SearchAdManager(Context context, AdSizeParcel adSize, String adUnitId, VersionInfoParcel versionInfo) {
        state = new O00OoO0o(context, adSize, adUnitId, versionInfo);
        params = new SearchAdParams(adUnitId);
    }

    public WebView loadAd(AdRequestParcel request) {
        params.readRequest(request, state.versionInfo);
        webView = new WebView(state.context);
        signalsFuture = AdWorkers.submit(() -> state.signals);
        new SearchAdUrlTask(this).execute((Object[]) new Void[0]);
        return webView;
    }

    /** The search ad's URL: the query, the extras' parameters, the mediation id and the signals. */
    final String buildUrl() {
        Uri.Builder url = Uri.parse(SEARCH_URL).buildUpon().appendQueryParameter("client", params.getMediationName());
        url.appendQueryParameter("q", params.getQuery());
        for (Map.Entry<?, ?> parameter : ((Map<?, ?>) params.getExtras()).entrySet()) {
            url.appendQueryParameter((String) parameter.getKey(), (String) parameter.getValue());
        }
        if (params.getMediationId() != null) {
            url.appendQueryParameter("mediation_id", params.getMediationId());
        }
        if (signals != null) {
            url.appendQueryParameter("ms", signals.getTracker().getSignals(state.context));
        }
        return url.build().toString();
    }
}
