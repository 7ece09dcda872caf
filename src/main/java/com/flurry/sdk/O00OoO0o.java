package com.flurry.sdk;

final class O00OoO0o implements EventListener {
    final BlockSender O000000o;

    O00OoO0o(BlockSender networkStateMonitor) {
        this.O000000o = networkStateMonitor;
    }

    @Override
    public final void onEvent(Event event) {
        // Any event that is not a NetworkStateEvent throws ClassCastException here.
        boolean isNetworkEnable = ((NetworkStateEvent) event).connected;
        FlurryLogger.logWithLevel(4, BlockSender.TAG, "onNetworkStateChanged : isNetworkEnable = " + isNetworkEnable);
        // Only a change to enabled schedules work. Disabling does nothing here.
        if (isNetworkEnable) {
            FlurryCore.getInstance().postOnWorker(new O00OoOO0(this));
        }
    }
}
