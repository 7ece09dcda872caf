/*
 * A text view whose constructors chain down to the three-argument form and whose onDraw hands all
 * drawing straight to the AppCompat parent.
 */
package com.calnebex.volume_booster.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class StrokeTextView extends AppCompatTextView {

    private float strokeWidth = 10;
    public StrokeTextView(final Context context) {
        this(context, null);
    }

    public StrokeTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
