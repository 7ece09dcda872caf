/*
 * Static registry holding one shared HeadsetReceiver, its context and one VolumeListener. register
 * stores both and subscribes the receiver to headset, Bluetooth headset and volume broadcasts,
 * replacing any earlier listener, and unregister undoes this and clears them.
 */
package com.calnebex.volume_booster.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ReceiverRegistry {

    public static VolumeListener listener;
    private static Context context;
    public static void unregister() {
        // If register was never called, context is null and the resulting exception is swallowed
        // here like any other, and the fields are still cleared.
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        listener = null;
        context = null;
    }

    private static BroadcastReceiver receiver = new HeadsetReceiver();

    public static void register(Context ctx,VolumeListener volumeListener) {
        listener=volumeListener;
        context=ctx;
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);//这个是连接有变化时候要发出这种广播

        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");//蓝牙是否插入

        filter.addAction("android.media.VOLUME_CHANGED_ACTION");//这个是音量有变化时候要发出这种广播
        filter.addAction("android.media.EXTRA_VOLUME_STREAM_TYPE");

        try {
            ctx.registerReceiver(receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
