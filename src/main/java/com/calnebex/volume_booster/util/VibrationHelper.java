/*
 * Gives a 60 ms haptic pulse when the vibration setting is on, and skips calls that come too close
 * together.
 */
package com.calnebex.volume_booster.util;

import android.content.Context;
import android.os.Vibrator;

import com.calnebex.volume_booster.mvp.model.SettingsManager;

public class VibrationHelper {
    Vibrator vibrator;
    SettingsManager settings;
    public final static Long VIBRATE_MS = 60l;
    private Long lastVibrateTime = 0l;

    public VibrationHelper(Context context){
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        settings = SettingsManager.getInstance();
    }

    public void vibrate(){
        if(settings.isVibration()){
            Long now = System.currentTimeMillis();
            // Calls within 100 ms of the last vibration are skipped; calls at t, t+50 and t+120 ms
            // vibrate at t and t+120.
            if(now-lastVibrateTime>100){
                vibrator.vibrate(VIBRATE_MS);
                lastVibrateTime = now;
            }
        }
    }
}
