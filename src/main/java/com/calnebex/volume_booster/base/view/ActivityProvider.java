/*
 * Contract for supplying an Activity and a host Activity, as held by ActivityHolder.
 */
package com.calnebex.volume_booster.base.view;

import android.app.Activity;

public interface ActivityProvider {

    Activity getActivity();

    Activity getHostActivity();
}
