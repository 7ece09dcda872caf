/*
 * Adjusts the music stream volume through AudioManager and forwards boost, bass, virtualizer and
 * equalizer settings to NotificationService as start-service intents, each tagged with one of the
 * action strings held in the final fields. Every public method catches its exceptions and prints
 * them instead of propagating. The Application constructor stores the context the send methods
 * depend on. With the no-argument constructor, context and audioManager stay null, so the send
 * methods only print an exception, while setVolume can still fetch an AudioManager from its own
 * context argument. openMusicPlayer falls back from the player action to viewing a found music
 * file, then to a toast.
 */
package com.calnebex.volume_booster.audio;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.MediaStore.Audio.Media;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.service.NotificationService;

import java.io.File;

public class VolumeController {
    Context context;
    AudioManager audioManager;
    public final String actionOn = "action_on";
    public final String boost = "boost";
    /**
     * The action value differs from the extra key that sendVirtualizer uses, "virtualizer", so the
     * receiver must match each string separately.
     */
    public final String virtualizer = "virtualier";
    public final String bassBoost = "bass_boost";
    public final String presetReverb = "preset_rever";
    public final String actionStop = "action_stop";
    public final String equalizer = "equalizer";
    public final String boostOff = "boost_off";

    public VolumeController() {
    }

    @SuppressLint("WrongConstant")
    public VolumeController(Application application) {
        this.context = application;
        try {
            // On failure audioManager stays null; getVolume then returns 0 and setVolume retries
            // the lookup.
            this.audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getVolume() {
        try {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The action is "bass_boost" but the level travels under the extra key "bassBoost".
     */
    public void sendBassBoost(int progress) {
        Intent i;
        try {
            i = new Intent(this.context, NotificationService.class);
            i.setAction(this.bassBoost);
            i.putExtra("bassBoost", progress);
            this.context.startService(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openMusicPlayer(Context context) {
        try {
            // With no activity for this action, startActivity throws, which sends control to the
            // file-view fallback.
            context.startActivity(new Intent("android.intent.action.MUSIC_PLAYER"));
        } catch (Exception e) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                String filePlay = findMusicFile(context);
                // When findMusicFile finds nothing it returns null, new File(null) throws
                // NullPointerException, and the inner catch shows the toast.
                intent.setDataAndType(Uri.fromFile(new File(filePlay)), "audio/*");
                context.startActivity(intent);
            } catch (Exception e1) {
                Toast toast = Toast.makeText(context, R.string.ar, Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void setVolume(Context context, int volume) {
        try {
            // Lazily fetches the service from the caller's context, which covers instances built
            // without an Application.
            if (this.audioManager == null) {
                this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }
            if (this.audioManager == null) {
                return;
            }
            // Show the system volume UI when raising above half volume on wired headsets.
            if (getVolume() < volume && getMaxVolume() / 2 < volume && this.audioManager.isWiredHeadsetOn()) {
                // Example with max 15, current 5 and a request of 10: 5 < 10 and 15/2 = 7 < 10, so
                // with a wired headset this branch runs. A request of 7 would not, since integer
                // halving gives 7 and 7 is not above it.
                this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
            } else {
                // No volume UI is shown here.
                this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String findMusicFile(Context context) {
        // Asks the media store for external audio rows flagged as music. A null cursor skips the
        // loop and returns null.
        Cursor cursor = context.getContentResolver().query(Media.EXTERNAL_CONTENT_URI, null, Media.IS_MUSIC + " != 0", null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String data = cursor.getString(cursor.getColumnIndexOrThrow(Media.DATA));
                // Rows whose stored path no longer exists on disk are skipped, so the first path
                // that still exists wins. The cursor is closed on both the found and not-found
                // exits.
                if (new File(data).exists()) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    return data;
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    public void sendEqualizer(int[] bands) {
        Intent i;
        try {
            i = new Intent(this.context, NotificationService.class);
            i.setAction(this.equalizer);
            // The action and the extra key are both "equalizer", and the band array is passed as
            // given.
            i.putExtra(this.equalizer, bands);
            this.context.startService(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    public int getMaxVolume() {
        try {
            return this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            e.printStackTrace();
            // This fallback of 10 applies only to direct callers, because setVolume has already
            // ensured a non-null audioManager before it calls here.
            return 10;
        }
    }

    public void sendBoost(int progress) {
        Intent i;
        try {
            i = new Intent(this.context, NotificationService.class);
            i.setAction(this.boost);
            // The action and the extra key are both "boost".
            i.putExtra(this.boost, progress);
            this.context.startService(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopBoost() {
        Intent i;
        try {
            i = new Intent(this.context, NotificationService.class);
            // Carries no extras; only the action "action_stop" reaches the service.
            i.setAction(this.actionStop);
            this.context.startService(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startBoost() {
        Intent i;
        try {
            i = new Intent(this.context, NotificationService.class);
            i.setAction(this.actionOn);
            this.context.startService(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendVirtualizer(int progress) {
        Intent i;
        try {
            i = new Intent(this.context, NotificationService.class);
            i.setAction(this.virtualizer);
            i.putExtra("virtualizer", progress);
            this.context.startService(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disableBoost() {
        try {
            // Sends "boost_off", an action separate from stopBoost's "action_stop".
            this.context.startService(new Intent(this.context, NotificationService.class).setAction(this.boostOff));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
