/*
 * Holds one shared set of Android audio effects on the global output mix and applies user settings
 * to them. Each setter creates its effect if the field is null, enables it, then writes the value.
 * A failed creation is reported and leaves the field null, which the setters check. init creates
 * most effects and loads the saved band levels that the equalizer paths read, so it must run
 * before setBandLevels, or before setBoost below API 19. release tears everything down, and later
 * setters rebuild the effects as needed.
 */
package com.calnebex.volume_booster.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;
import android.os.Build;

import com.calnebex.volume_booster.mvp.model.EqualizerPrefs;

public class AudioEffectManager {
    /**
     * Each effect field stays null until the effect is created and is set back to null by release.
     */
    Equalizer equalizer;
    BassBoost bassBoost;
    PresetReverb presetReverb;
    LoudnessEnhancer loudness;
    Virtualizer virtualizer;
    EqualizerPrefs equalizerPrefs;
    private static AudioEffectManager instance = null;
    public static synchronized AudioEffectManager getInstance() {
        if (instance == null) {
            instance = new AudioEffectManager();
        }
        return instance;
    }

    private AudioEffectManager() {
    }

    /**
     * Fallback boost for releases without LoudnessEnhancer: it raises every band to the same share
     * of the equalizer's maximum band level.
     */
    private void applyEqualizer(int value) {
        if (equalizer == null) {
            equalizer = createEqualizer();
        }
        if (equalizer != null) {
                // Scales the 0–100 boost to the top of the band range, then divides by 100 because
                // setBandLevels multiplies by 100; value 50 with a 1500 mB maximum gives 7.5,
                // stored as 7 and applied as 700 mB.
                float result = value / 100f * equalizer.getBandLevelRange()[1] / 100;
                for (int i = 0; i < bandLevels.length; i++) {
                    bandLevels[i] = (short) result;
                }
                setBandLevels(bandLevels);        }
    }

    @SuppressLint("NewApi")
    private void applyLoudness(int value) {
        if (loudness == null) {
            loudness = createLoudnessEnhancer();
        }

        if (loudness != null) {
            if (!loudness.getEnabled()) {
                loudness.setEnabled(true);
            }
            // Maps 0–100 linearly onto a target gain of 0–8000 millibels; value 50 gives 4000 mB,
            // or 40 dB.
            float max = value / 100f * 8000;
            loudness.setTargetGain((int) max);
        }
    }

    /**
     * The strength goes straight to BassBoost, which accepts 0 to 1000.
     */
    public void setBassStrength(int strength) {
        LogUtil.log("bass" + strength);
        if (bassBoost == null) {
            bassBoost = createBassBoost();
        }
        if (bassBoost != null) {
            if (!bassBoost.getEnabled()) {
                bassBoost.setEnabled(true);
            }
            bassBoost.setStrength((short) strength);
        }
    }

    /**
     * Creates every effect except the loudness enhancer, which applyLoudness builds when first
     * needed, and loads the saved band levels.
     */
    public void init(Context context) {
        equalizer = createEqualizer();
        bassBoost = createBassBoost();
        presetReverb = createPresetReverb();
        virtualizer = createVirtualizer();
        equalizerPrefs = new EqualizerPrefs(context);
        bandLevels = equalizerPrefs.getBands();
    }

    public void setPreset(short preset){
        if (presetReverb == null) {
            presetReverb = createPresetReverb();
        }
        if (presetReverb != null) {
            boolean enable = presetReverb.getEnabled();
            if (!enable) {
                presetReverb.setEnabled(true);
            }
            presetReverb.setPreset(preset);
        }
    }
    /**
     * Per-band levels in units of 100 mB, indexed by band, loaded in init and updated by
     * setBandLevels.
     */
    int[] bandLevels;
    /**
     *
     * @param bands 均衡器的参数
     */
    public void setBandLevels(int[] bands) {
        if (equalizer == null) {
            equalizer = createEqualizer();
            equalizer.setEnabled(true);
        }
        if (!equalizer.getEnabled()) {
            equalizer.setEnabled(true);
        }
        // Each pass re-applies every stored band, then stores and applies band i from the new
        // values, so bands must hold at least bandLevels.length entries. Each value times 100
        // gives millibels, and a value above 327 wraps when cast to short.
        for(int i= 0;i<bandLevels.length;i++){
            for(int j= 0;j<bandLevels.length;j++){
                short temp = (short) bandLevels[j];
                short value = (short)(100 * temp);
                equalizer.setBandLevel((short) j, value);
            }
            bandLevels[i] = bands[i];
            short temp = (short) bands[i];
            short value = (short)(100 * temp);
            equalizer.setBandLevel((short) i, value);
        }
        equalizer.setEnabled(true);
    }


    /**
     * Session 0 attaches the enhancer to the global output mix; on any construction failure the
     * error is reported and null is returned.
     */
    @SuppressLint("NewApi")
    public LoudnessEnhancer createLoudnessEnhancer() {
        try {
            return new LoudnessEnhancer(0);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    /**
     * LoudnessEnhancer arrived in API 19, so newer releases boost through it and older ones raise
     * the equalizer bands instead.
     */
    public void setBoost(int boost) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            applyLoudness(boost);
        } else {
            applyEqualizer(boost);
        }
    }

    public void setVirtualizerStrength(short strength) {
        if (virtualizer == null) {
            virtualizer = createVirtualizer();
        }

        if (virtualizer != null) {
            if (!virtualizer.getEnabled()) {
                virtualizer.setEnabled(true);
            }
            virtualizer.setStrength(strength);
        }
    }

    /**
     * Priority 10 on session 0; each create method reports a failure and returns null.
     */
    public Virtualizer createVirtualizer() {
        try {
            return new Virtualizer(10, 0);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    public Equalizer createEqualizer() {
        try {
            return new Equalizer(10, 0);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    public BassBoost createBassBoost() {
        try {
            return new BassBoost(10, 0);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    public PresetReverb createPresetReverb() {
        try {
            return new PresetReverb(10, 0);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    /**
     * release the sound elements.
     */
    public void release() {

        // Each effect is disabled, released and nulled, so a later setter builds a new instance.
        if (loudness != null) {
            loudness.setEnabled(false);
            loudness.release();
            loudness = null;
        }

        if (bassBoost != null) {
            bassBoost.setEnabled(false);
            bassBoost.release();
            bassBoost = null;
        }

        if (equalizer != null) {
            equalizer.setEnabled(false);
            equalizer.release();
            equalizer = null;
        }

        if (presetReverb != null) {
            presetReverb.setEnabled(false);
            presetReverb.release();
            presetReverb = null;
        }
        if (virtualizer != null) {
            virtualizer.setEnabled(false);
            virtualizer.release();
            virtualizer = null;
        }
    }

    /**
     * release the using loudness.
     */
    public void releaseLoudness() {
        // Leaves the other effects running; the next setBoost on API 19+ builds a new enhancer.
        if (loudness != null) {
            loudness.setEnabled(false);
            loudness.release();
            loudness = null;
        }
    }

}
