/*
 * Callback that ReceiverRegistry's receiver invokes with an int on each matching broadcast.
 */
package com.calnebex.volume_booster.receiver;

public interface VolumeListener {

    void onVolumeChanged(int percentage);


}
