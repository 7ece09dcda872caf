/*
 * Broadcast receiver that reports each matching broadcast to GrowingIO, then calls the registered
 * VolumeListener with 0, ignoring the intent's contents.
 */
package com.calnebex.volume_booster.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;

final class HeadsetReceiver extends BroadcastReceiver {
    // 音量改变事件
    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        if (ReceiverRegistry.listener != null) {
            ReceiverRegistry.listener.onVolumeChanged(0);
        }

    }
}
