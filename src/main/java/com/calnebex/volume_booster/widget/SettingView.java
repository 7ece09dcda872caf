/*
 * A settings panel that inflates its layout, finds its labels and toggle icons, and gives each of
 * five labels its own click listener object. Each listener object is given this view, so it can
 * reach the fields it needs, including the SettingClickListener set through setSettingListener.
 * The two setters let the owner set what the toggles show.
 */
package com.calnebex.volume_booster.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnebex.volume_booster.R;

public class SettingView extends ConstraintLayout {

    TextView vibrationLabel;
    TextView feedbackLabel;
    TextView privacyLabel;
    TextView rateLabel;
    ImageView vibrationToggle;
    ImageView warmPromptToggle;
    TextView warmPromptLabel;
    /**
     * Copy of the first toggle's state, set by setFirstChecked. setSecondChecked keeps no such
     * copy.
     */
    boolean vibrationOn = false;
    /**
     * Stays null until setSettingListener is called.
     */
    SettingClickListener listener;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.aw, this);
        vibrationLabel = findViewById(R.id.hc);
        privacyLabel = findViewById(R.id.ef);
        rateLabel = findViewById(R.id.cf);
        vibrationToggle = findViewById(R.id.ha);
        feedbackLabel = findViewById(R.id.ee);
        warmPromptLabel = findViewById(R.id.hn);
        warmPromptToggle = findViewById(R.id.hl);

        // Must come after every findViewById, because bindClicks calls methods on the labels.
        bindClicks();
    }

    private void bindClicks() {
        // The click target is the text label, not the toggle icon beside it.
        vibrationLabel.setOnClickListener(new SettingSwitchClickListener(this));

        warmPromptLabel.setOnClickListener(new SettingToggleClickListener(this));

        privacyLabel.setOnClickListener(new SettingPrimaryClickListener(this));

        rateLabel.setOnClickListener(new SettingTertiaryClickListener(this));

        feedbackLabel.setOnClickListener(new SettingSecondaryClickListener(this));
    }

    public void setSettingListener(SettingClickListener listener) {
        this.listener = listener;
    }

    /**
     * Changes only the shown state and the copy in vibrationOn. The listener is not called here.
     */
    public void setFirstChecked(boolean checked) {
        vibrationToggle.setSelected(checked);
        vibrationOn = checked;
    }

    public void setSecondChecked(boolean checked) {
        warmPromptToggle.setSelected(checked);
    }
}
