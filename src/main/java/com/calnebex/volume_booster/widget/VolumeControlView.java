/*
 * Panel that ties a stepped volume seek bar and a circular VolumeView to a boost seek bar, with a
 * percentage label for each. Listener objects built around this view in setupComponents receive
 * the controls' events. setVolume and setBoost keep the pair consistent: a boost above zero pulls
 * volume up to its maximum, and a volume below the maximum resets boost to zero. The boost bar
 * starts disabled, and setEnabled switches it, the icon's selected state and the label colour
 * together.
 */
package com.calnebex.volume_booster.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.mvp.model.SettingsManager;

public class VolumeControlView extends ConstraintLayout
{
    VolumeSeekBar volumeSeekBar;
    VolumeSeekBar boostSeekBar;
    VolumeLevelListener listener;
    ImageView icon;
    TextView volumeText;
    TextView boostText;
    TextView label;
    VolumeView volumeView;
    SettingsManager settingsManager;
    int volume;
    int boost;
    int maxVolume;
    int boostMax;
    boolean cautionShown;

    public VolumeControlView(Context context) {
        this(context, null);
    }

    public VolumeControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        volume = 0;
        boost = 0;
        // Volume counts steps from 0 to maxVolume, which is 8 until setMaxVolume changes it.
        maxVolume = 8;
        boostMax = 100;
        cautionShown = false;

        LayoutInflater.from(getContext()).inflate(R.layout.b0, this);

        volumeSeekBar = findViewById(R.id.hi);
        boostSeekBar = findViewById(R.id.ae);
        volumeView = findViewById(R.id.ax);

        volumeText = findViewById(R.id.hk);
        boostText = findViewById(R.id.ag);

        icon = findViewById(R.id.af);
        label = findViewById(R.id.ad);

        boostSeekBar.setEnabled(false);

        setupComponents();
    }

    void updateEnabledState(boolean enabled) {
        boostSeekBar.setEnabled(enabled);
        icon.setSelected(enabled);
        label.setTextColor(enabled ? getResources().getColor(R.color.j8) : getResources().getColor(R.color.j1));
    }

    private void setupComponents() {
        settingsManager = SettingsManager.getInstance();
        volumeSeekBar.setMax(maxVolume);
        volumeSeekBar.setListener(new VolumeSeekListener(this));
        boostSeekBar.setListener(new BoostSeekListener(this));
        volumeView.setListener(new CircleVolumeListener(this));

        icon.setOnClickListener(new BoostSwitchListener(this));
    }

    /**
     * Clamps the stored volume to 0..maxVolume, then shows it as an integer percentage: volume 3
     * of 8 gives 300/8 = 37, shown as 37%. maxVolume must be nonzero because it is the divisor.
     */
    final void updateVolumeText() {
        if (volume<0) volume = 0;
        else if (volume>maxVolume) volume = maxVolume;

        volumeText.setText(String.valueOf(volume*100/maxVolume)+"%");
    }

    final void updateBoostText() {
        boostText.setText(String.valueOf(boost)+"%");
    }

    public void setListener(VolumeLevelListener listener) {
        this.listener = listener;
    }

    /**
     * Boost is cleared first, and setBoost(0) does not call back into this method, so the two
     * setters cannot recurse.
     */
    public void setVolume(int value) {
        if (value<maxVolume && boost!=0) {
            setBoost(0);
        }
        volume = value;
        updateVolumeText();
        volumeSeekBar.setProgress(value);
        volumeView.setProgress(value);
    }

    public boolean isTouching() {
        return volumeView.isMoved() || volumeSeekBar.isDragging();
    }

    public void setMaxVolume(int value) {
        maxVolume = value;
        volumeSeekBar.setMax(value);
        volumeView.setStepCount(value);
    }

    /**
     * Returns the later of the two controls' release times; on a tie, the seek bar's value is
     * returned.
     */
    public Long getLastTouchTime() {
        if (volumeView.getLastTouchTime() > volumeSeekBar.getLastTouchTime()) {
            return volumeView.getLastTouchTime();
        } else {
            return volumeSeekBar.getLastTouchTime();
        }
    }

    /**
     * For a positive boost below full volume, volume is raised first. setVolume(maxVolume) does
     * not reset boost, because its value is not below the maximum.
     */
    public void setBoost(int value) {
        if (value>0 && volume != maxVolume){
            setVolume(maxVolume);  //setting boost also sets volume to max
        }
        boost = value;
        boostSeekBar.setProgress(value);
        updateBoostText();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateEnabledState(enabled);
    }
}
