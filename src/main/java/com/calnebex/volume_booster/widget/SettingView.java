package com.calnebex.volume_booster.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnebex.volume_booster.R;

/**
 * Settings panel inflated from one layout. Each label gets its own click listener object, built
 * with a reference to this view.
 */
public class SettingView extends ConstraintLayout {

    TextView firstLabel;
    TextView fourthLabel;
    TextView secondLabel;
    TextView thirdLabel;
    ImageView firstToggle;
    ImageView secondToggle;
    TextView fifthLabel;
    boolean isActive = false;
    SettingClickListener listener;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout as children, so the lookups below find
        // their views.
        LayoutInflater.from(getContext()).inflate(R.layout.aw, this);
        firstLabel = (TextView) findViewById(R.id.hc);
        secondLabel = (TextView) findViewById(R.id.ef);
        thirdLabel = (TextView) findViewById(R.id.cf);
        firstToggle = (ImageView) findViewById(R.id.ha);
        fourthLabel = (TextView) findViewById(R.id.ee);
        fifthLabel = (TextView) findViewById(R.id.hn);
        secondToggle = (ImageView) findViewById(R.id.hl);

        // Runs after every lookup, so the listeners are built against a view whose label fields
        // are already set.
        bindClicks();
    }

    private void bindClicks() {
        firstLabel.setOnClickListener(new SettingSwitchClickListener(this));

        fifthLabel.setOnClickListener(new SettingToggleClickListener(this));

        secondLabel.setOnClickListener(new SettingPrimaryClickListener(this));

        thirdLabel.setOnClickListener(new SettingTertiaryClickListener(this));

        fourthLabel.setOnClickListener(new SettingSecondaryClickListener(this));
    }

    public void setSettingListener(SettingClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the toggle image's selected state changes here. No callback fires.
     */
    public void setFirstChecked(boolean checked) {
        firstToggle.setSelected(checked);
        isActive = checked;
    }

    public void setSecondChecked(boolean checked) {
        secondToggle.setSelected(checked);
    }
}
