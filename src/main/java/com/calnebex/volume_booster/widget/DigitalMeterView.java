/*
 * A compound view that inflates a layout of four text views, sets all four to one font loaded from
 * the app's assets, and shows a value above an on/off status line. The power flag stored by
 * setPowerState is kept, so later setStatusText calls still show OFF while the view is off,
 * whatever text they pass.
 */
package com.calnebex.volume_booster.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.calnebex.volume_booster.R;

public class DigitalMeterView extends ConstraintLayout {

    TextView labelView;
    TextView valueView;
    TextView unitView;
    TextView statusView;
    /**
     * Starts as on, so a status set before any setPowerState call shows as given, or as ON when it
     * is empty.
     */
    boolean on = true;

    public DigitalMeterView(Context context) {
        this(context, null);
    }

    public DigitalMeterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitalMeterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.ar, this);

        labelView = findViewById(R.id.hh);
        valueView = findViewById(R.id.hk);
        unitView = findViewById(R.id.cc);
        statusView = findViewById(R.id.cd);

        // The font is read from assets on every construction, and createFromAsset throws if the
        // asset cannot be found.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/LiquidCrystal-ExBold.otf");
        labelView.setTypeface(typeface);
        unitView.setTypeface(typeface);
        valueView.setTypeface(typeface);
        statusView.setTypeface(typeface);

    }

    public void setPowerState(boolean on, String status) {
        this.on = on;

        // A null or empty status falls back to ON, and when the view is off the passed status is
        // ignored.
        statusView.setText(on ? (TextUtils.isEmpty(status) ? "ON" : status) : "OFF");
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    public void setStatusText(String status) {
        // Follows the same rule as setPowerState but reads the stored flag: after
        // setPowerState(false, "X"), a call to setStatusText("BOOST") still shows OFF.
        statusView.setText(on ? (TextUtils.isEmpty(status) ? "ON" : status) : "OFF");
    }
}
