/*
 * A title bar that inflates a layout holding a meter, a sound effect selector, a title text, a
 * toggle and a menu button, then shows one of the first three according to the mtvDisplayMode
 * attribute. Clicks are handled by separate listener classes that read the package-visible fields
 * toggleButton, soundEffectView and titleListener directly. The public setters forward to the
 * child views and skip the meter or selector when it is null.
 */
package com.calnebex.volume_booster.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.calnebex.volume_booster.R;

public class MainTitleView extends ConstraintLayout {
    DigitalMeterView meterView;
    SoundEffectView soundEffectView;
    StrokeTextView titleText;
    ImageView toggleButton;
    ImageView menuButton;

    /**
     * 1 shows the meter, 2 the sound effect selector and 3 the title text; any other value shows
     * none of them.
     */
    int displayMode = 1;
    TitleListener titleListener;

    public MainTitleView(Context context) {
        this(context, null);
    }

    public MainTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.b1, this);

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MainTitleView);
        // When the attribute is missing the mode is 1 (meter).
        displayMode = array.getInt(R.styleable.MainTitleView_mtvDisplayMode, 1);
        array.recycle();

        meterView = findViewById(R.id.bp);
        soundEffectView = findViewById(R.id.fq);
        titleText = findViewById(R.id.fc);

        toggleButton = findViewById(R.id.c0);
        menuButton = findViewById(R.id.ec);

        // 根据模式显示对应控件
        applyMode();
    }

    private void applyMode() {
        // Only the chosen child is made visible here; the others keep whatever visibility the
        // layout gives them.
        switch (displayMode) {
            case 1:
                meterView.setVisibility(VISIBLE);
                break;
            case 2:
                soundEffectView.setVisibility(VISIBLE);
                break;
            case 3:
                titleText.setVisibility(VISIBLE);
            default:
                break;
        }

        // Listeners are attached in every mode, so the toggle and the menu work whichever child is
        // shown.
        toggleButton.setOnClickListener(new MainTitleToggleClickListener(this));
        menuButton.setOnClickListener(new MainTitleMenuClickListener(this));
    }

    public void setTitleListener(TitleListener listener) {
        this.titleListener = listener;
    }

    public void setSoundEffectListener(SoundEffectSelectListener listener) {
        if(soundEffectView != null)
            soundEffectView.setOnSelectListener(listener);
    }

    public void setToggleSelected(boolean selected) {
        toggleButton.setSelected(selected);
    }

    public void updateMeter(boolean on, String status) {
        if(meterView != null)
            meterView.setPowerState(on, status);
    }

    public void setSoundEffectIndex(int index) {
        if(soundEffectView != null)
            soundEffectView.setSelectedIndex(index);
    }

    public void setMeterText(String text) {
        if(meterView != null)
            meterView.setValue(text);
    }

    public void setMeterHint(String hintText) {
        if(meterView != null)
            meterView.setStatusText(hintText);
    }

    /**
     * Enabling also selects the toggle and disabling deselects it without calling titleListener,
     * so the listener hears only about taps.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        soundEffectView.setEnabled(enabled);
        toggleButton.setSelected(enabled);
    }
}
