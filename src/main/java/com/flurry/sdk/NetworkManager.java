package com.flurry.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

/**
 * Module that follows the connectivity broadcasts: networkAvailable holds the current state and
 * each change is posted as a NetworkStateEvent.
 */
public final class NetworkManager extends BroadcastReceiver implements ContextInitializer {
    private static final String TAG = "NetworkManager";
    private static NetworkManager instance;
    /**
     * Starts true, so reads before initialize report connected.
     */
    public volatile boolean networkAvailable = true;

    private NetworkManager() {
    }

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    @Override
    public final void initialize(Context context) {
        ConnectivityHelper.refresh();
        // Read before registering, so the first broadcast is compared with a real state.
        this.networkAvailable = ConnectivityHelper.isConnected();
        // Registered on the application context, so the receiver holds no activity's context.
        context.getApplicationContext().registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityHelper.refresh();
        boolean connected = ConnectivityHelper.isConnected();
        // Repeated broadcasts with an unchanged state post nothing and log nothing.
        if (connected == this.networkAvailable) {
            return;
        }
        this.networkAvailable = connected;
        FlurryLogger.logWithLevel(Log.INFO, TAG, "Network state changed, connected: " + connected);
        NetworkStateEvent event = new NetworkStateEvent();
        event.connected = connected;
        event.post();
    }
}
