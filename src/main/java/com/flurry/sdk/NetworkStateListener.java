/*
 * Listener that logs each network state change for its sender and calls resumeSending only when
 * the event reports a connection; a lost connection is only logged. Events must be
 * NetworkStateEvents, or the cast fails.
 */
package com.flurry.sdk;

import android.util.Log;

final class NetworkStateListener implements EventListener {
    final BlockSender sender;

    NetworkStateListener(BlockSender blockSender) {
        this.sender = blockSender;
    }

    @Override
    public final void onEvent(Event event) {
        NetworkStateEvent networkStateEvent = (NetworkStateEvent) event;
        FlurryLogger.logWithLevel(Log.INFO, this.sender.TAG, "onNetworkStateChanged : isNetworkEnable = " + networkStateEvent.connected);
        if (networkStateEvent.connected) {
            this.sender.resumeSending();
        }
    }
}
