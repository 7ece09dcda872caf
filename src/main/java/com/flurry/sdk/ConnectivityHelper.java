package com.flurry.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads whether the device has a connected network. refresh() asks the platform; isConnected()
 * returns what the last refresh found.
 */
public final class ConnectivityHelper {
    /**
     * False until refresh() runs with a started FlurryCore.
     */
    private static boolean connected;

    private ConnectivityHelper() {
    }

    public static synchronized void refresh() {
        FlurryCore core = FlurryCore.getInstance();
        if (core == null) {
            // Without FlurryCore the last result is kept.
            return;
        }
        ConnectivityManager connectivityManager =
            (ConnectivityManager) core.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // A missing service or no active network counts as disconnected.
        connected = networkInfo != null && networkInfo.isConnected();
    }

    public static synchronized boolean isConnected() {
        return connected;
    }
}
