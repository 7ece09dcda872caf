package com.google.android.gms.ads.internal;

import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.AdsFlagStore;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdLogBase;
import com.google.android.gms.internal.ads.SignalsHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The wait runs in doInBackground, off the main thread; the WebView is touched only in
 * onPostExecute, which AsyncTask runs on the main thread.
 */
final class SearchAdUrlTask extends AsyncTask {
    private final SearchAdManager manager;

    SearchAdUrlTask(SearchAdManager host) {
        this.manager = host;
    }

    // Waits for the pending result within the configured timeout, then builds the URL to load.
    private final String waitAndBuildUrl(Void... params) {
        // The flag is in milliseconds. A value of 500 waits at most half a second for
        // signalsFuture.
        try {
            // On interrupt, failure or timeout, the exception is logged, signals keeps its
            // previous value, and a URL is still built.
            manager.signals = (SignalsHolder) manager.signalsFuture.get(((Long) AdsFlagStore.getInstance().get(AdsFlags.SEARCH_AD_SIGNALS_TIMEOUT)).longValue(), TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException | ExecutionException | TimeoutException e) {
          AdLogBase.error("", e);
        }
        // This still runs on the background thread, so buildUrl must not touch the WebView. It may
        // return null.
        return manager.buildUrl();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return waitAndBuildUrl((Void[]) params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        // doInBackground returns the String from buildUrl, or null.
        String url = (String) result;
        // Nothing is loaded if the WebView is gone or no URL was built.
        if (manager.webView != null && url != null) {
            // Read once into a local, so the load and the VdsAgent report use the same WebView.
            WebView webView = manager.webView;
            webView.loadUrl(url);
            VdsAgent.loadUrl((View) webView, url);
        }
    }
}
