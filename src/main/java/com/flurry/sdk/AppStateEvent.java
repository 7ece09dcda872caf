/*
 * Event named as an application state event, carrying one state integer.
 */
package com.flurry.sdk;

public final class AppStateEvent extends Event {
    private int state;

    AppStateEvent(int state) {
        super("com.flurry.android.sdk.ApplicationStateEvent");

        this.state = state;
    }
}
