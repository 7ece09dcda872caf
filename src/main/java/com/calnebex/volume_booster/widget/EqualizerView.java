/*
 * A custom view that draws five vertical gain sliders, each with a bitmap thumb and a frequency
 * label, plus an optional smooth curve through the thumbs, and maps thumb height to a whole-number
 * gain from -15 to +15. onSizeChanged works out each band's track ends and centre from the view
 * size. updateBarPosition turns a gain into a thumb y, and valueAt turns a y back into a gain. A
 * touch picks a band on DOWN and drags its thumb on MOVE. On UP or CANCEL it snaps the thumb to
 * the nearest step, writes the gain into the shared array and passes that whole array to the
 * listener.
 */
package com.calnebex.volume_booster.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.util.BitmapScaler;
import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.LogUtil;
import com.calnebex.volume_booster.util.TrackEvent;
import com.calnebex.volume_booster.util.VibrationHelper;

public class EqualizerView extends View {

    /**
     * Reused on every draw; drawCurve resets it before rebuilding.
     */
    Path path;
    float barSpacing;
    /**
     * The number of pixels per gain unit, so the track spans 2 * maxGain steps from top to bottom.
     */
    private float stepSize;
    int bandCount = 5;
    int maxGain = 15;
    float strokeWidth;
    /**
     * Set once onSizeChanged has filled the point arrays; until then setGains cannot move thumbs
     * because there are no points yet.
     */
    boolean laidOut = false;
    private int viewHeight;
    private int viewWidth;
    private float paddingTop;
    private Paint trackPaint;
    private Paint barPaint;
    private Paint bitmapPaint;
    Bitmap enabledBitmap;
    Bitmap disabledBitmap;
    private Paint dotPaint;
    private Paint textPaint;
    private Paint curvePaint;
    /**
     * Half the width of the thumb bitmap; thumbs are drawn centred on barPoints.
     */
    private float thumbRadius = 30f;

    private float sidePadding;
    int activeColor;
    int inactiveColor;
    /**
     * The band being dragged, or -1 when no drag is in progress.
     */
    int activeIndex = -1;
    private float[] gains;
    /**
     * Per-band points filled in onSizeChanged: the start of the label baseline, the track bottom,
     * the thumb centre and the track top; the last three share the band's x.
     */
    PointF[] labelPositions, lowerBounds, barPoints, upperBounds;
    private ValuesListener listener;
    float barCapRadius;
    float handleSize;
    float labelOffset;
    float topY;
    float labelY;

    float trackHeight;

    int trackColor;
    int backgroundColor;
    int accentColor;
    int highlightColor;
    float textSize;
    boolean showCurve;
    /**
     * One label per band; onSizeChanged and drawBars index it by band, so it needs at least
     * bandCount entries.
     */
    private String[] labels = new String[]{"60HZ", "230HZ", "910HZ", "3.6KHZ", "14KHZ"};

    VibrationHelper touchFeedback;

    public EqualizerView(Context context) {
        this(context, null);
    }

    public EqualizerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EqualizerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EqualizerView);
        trackColor = a.getColor(R.styleable.EqualizerView_eqBarTrackColor, Color.parseColor("#50587A"));
        backgroundColor = a.getColor(R.styleable.EqualizerView_eqBackgroundColor, Color.parseColor("#00FFFFFF"));
        accentColor = a.getColor(R.styleable.EqualizerView_eqBarColor, Color.parseColor("#408FB8"));
        highlightColor = a.getColor(R.styleable.EqualizerView_eqThumbColor, Color.parseColor("#FDB150"));
        // A fixed pixel value that no attribute sets.
        paddingTop = 8;
        textSize = a.getDimension(R.styleable.EqualizerView_eqLabelSize, 32);
        showCurve = a.getBoolean(R.styleable.EqualizerView_eqShowCurve, true);
        a.recycle();
        // initPaints reads textSize, so it must run after the attributes are read.
        initPaints();
    }

    public void initPaints() {

        sidePadding = 20;
        strokeWidth = 16;

        activeColor = getResources().getColor(R.color.j0);
        inactiveColor = getResources().getColor(R.color.j1);

        trackPaint = new Paint();
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(getResources().getColor(R.color.a4));
        trackPaint.setAntiAlias(true);

        barPaint = new Paint();
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeWidth(strokeWidth);
        barPaint.setAntiAlias(true);
        barPaint.setColor(activeColor);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        dotPaint = new Paint();
        dotPaint.setStrokeWidth(8);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(activeColor);

        curvePaint = new Paint();
        curvePaint.setStrokeWidth(8);
        curvePaint.setAntiAlias(true);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setColor(activeColor);
        curvePaint.setDither(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(getResources().getColor(R.color.j5));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Starts as all zeros, so thumbs sit at the middle of their tracks until setGains supplies
        // values.
        gains = new float[bandCount];
        path = new Path();
        labelY = paddingTop + textPaint.getTextSize() + 12 + sidePadding;
        topY = paddingTop + 12;

        labelPositions = new PointF[bandCount];
        lowerBounds = new PointF[bandCount];
        barPoints = new PointF[bandCount];
        upperBounds = new PointF[bandCount];

        barCapRadius = sidePadding;
        handleSize = sidePadding * 2 / 3;
        labelOffset = sidePadding / 3;
        touchFeedback = new VibrationHelper(getContext());
    }

    public void setListener(ValuesListener listener) {
        this.listener = listener;
    }

    /**
     * The array is kept, not copied. Touches write into it and the same array goes to the
     * listener. It must hold bandCount entries. Before layout only the array is stored;
     * onSizeChanged positions the thumbs later.
     */
    public void setGains(float[] allgains) {
        gains = allgains;
        if (laidOut)
            for (int i = 0; i < allgains.length; i++) {
                updateBarPosition(i);
            }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);

        drawBars(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        // Leaves room under the track for the label text. For example, with h=400 and a text size
        // of 32, bottom = 400-8-32-10-20 = 330, top = 28, trackHeight = 302 and stepSize ≈ 10.07.
        float bottom = viewHeight - paddingTop - textPaint.getTextSize() - 10 - sidePadding;
        float top = paddingTop + sidePadding;
        trackHeight = bottom - top;
        stepSize = trackHeight / maxGain / 2.0f;

        // Divides the width into bandCount+1 gaps, so with w=600 the bands sit at x = 100, 200,
        // 300, 400 and 500.
        barSpacing = viewWidth * 1.0f / (bandCount + 1);
        LogUtil.log("sss:" + viewWidth);

        for (int i = 0; i < bandCount; i++) {

            float cx = barSpacing * (i + 1);
            float labelWidth = textPaint.measureText(labels[i]);
            // Centres the label horizontally on its band, with the baseline paddingTop above the
            // bottom edge.
            labelPositions[i] = new PointF(cx - labelWidth / 2.0f, viewHeight - paddingTop);
            lowerBounds[i] = new PointF(cx, bottom);
            upperBounds[i] = new PointF(cx, top);
            // The thumb starts at the midpoint (gain 0), and updateBarPosition then moves it to
            // the stored gain.
            barPoints[i] = new PointF(cx, trackHeight / 2 + top);
            updateBarPosition(i);
        }
        laidOut = true;
        // The thumb images are decoded and rescaled on every size change to 60 px wide. Both
        // heights use the disabled image's aspect ratio.
        float bitmapSize = thumbRadius * 2;
        Bitmap bitmapDis = BitmapFactory.decodeResource(getResources(), R.drawable.fk);
        Bitmap bitmapEnable = BitmapFactory.decodeResource(getResources(), R.drawable.fj);
        disabledBitmap = new BitmapScaler().scale(bitmapDis, bitmapSize, bitmapSize * bitmapDis.getHeight() / bitmapDis.getWidth());
        enabledBitmap = new BitmapScaler().scale(bitmapEnable, bitmapSize, bitmapSize * bitmapDis.getHeight() / bitmapDis.getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtil.log("onTouchEvent");
        // When disabled, the view lets the parent intercept again and declines the whole gesture.
        if (!isEnabled()) {
            getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        }
        float x, y;
        int action = event.getAction();
        try {
            x = event.getX();
            y = event.getY();
        } catch (Exception e) {
            LogUtil.log("onTouchEvent.....");
            return false;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The band is chosen by x alone. If no band is near, the gesture is still consumed
                // but MOVE and UP do nothing.
                activeIndex = indexAt(x);

                LogUtil.log("onTouchEvent:index" + activeIndex);
                if (activeIndex != -1) {
                    // Returning false on DOWN means this view gets no further events from the
                    // gesture, so a touch above or below the track moves nothing.
                    if (y >= upperBounds[activeIndex].y && y <= lowerBounds[activeIndex].y) {
                        // We have a valid touch
                        barPoints[activeIndex].y = y;
                        // The gain is updated at once on DOWN, but the thumb is only snapped to a
                        // step on release.
                        gains[activeIndex] = valueAt(barPoints[activeIndex].y);
                        invalidate();
                    } else {
                        // Outside usable area: ignore
                        return false;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (activeIndex != -1) {
                    // The thumb is clamped to the track ends while dragging. The gain itself is
                    // not recomputed until UP or CANCEL.
                    barPoints[activeIndex].y = y;
                    if (y <= upperBounds[activeIndex].y) barPoints[activeIndex].y = upperBounds[activeIndex].y;
                    if (y >= lowerBounds[activeIndex].y) barPoints[activeIndex].y = lowerBounds[activeIndex].y;
                    invalidate();
                    // Vibration fires on every move event of the drag.
                    touchFeedback.vibrate();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (activeIndex != -1) {
                    // Converts the final y to a whole gain, then moves the thumb to that exact
                    // step so it never rests between steps.
                    gains[activeIndex] = valueAt(barPoints[activeIndex].y);
                    updateBarPosition(activeIndex);
                    if (listener != null) {
                        // The listener receives the same array this view keeps writing into, not a
                        // copy.
                        listener.onValuesChanged(gains);
                    }

                    invalidate();
                    Bundle b = new Bundle();
                    b.putString(EventParam.name.name(), labels[activeIndex]);
                    EventTracker.getInstance().track(TrackEvent.equalizerBar, b);
                    // Clearing the index ends the drag, so later MOVE events are ignored until the
                    // next DOWN.
                    activeIndex = -1;
                }
                break;
        }
        return true;
    }

    /**
     * The hit zone is ±1.5*sidePadding (30 px) around each band's x, and the first match wins. If
     * bands are closer than 60 px apart, the lower index takes the overlap.
     */
    private int indexAt(float x) {
        for (int i = 0; i < barPoints.length; i++) {
            if (barPoints[i].x - 1.5 * sidePadding < x && barPoints[i].x + 1.5 * sidePadding > x) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Uses band 0's bounds for every band, since all bands share the same top and bottom y. With
     * top=28 and stepSize≈10.07, y=179 gives round(15.0)=15, so gain 0; y=60 gives round(3.18)=3,
     * so gain 12. Results are clamped to ±maxGain.
     */
    private float valueAt(float y) {
        final int first = 0;
        if (y >= lowerBounds[first].y) {
            return -maxGain;
        } else if (y <= upperBounds[first].y) {
            return maxGain;
        } else {
            float h = Math.round((y - upperBounds[first].y) / stepSize);
            return maxGain - h;
        }
    }

    /**
     * Places the thumb at top + (maxGain - gain) * stepSize. The three special cases give the same
     * y as that formula, and a gain of 12 gives 28 + 3*10.07 ≈ 58.2. A gain beyond ±maxGain lands
     * past the track ends.
     */
    private void updateBarPosition(int band) {
        if (0 == gains[band]) {
            barPoints[band].y = trackHeight / 2 + upperBounds[band].y;
        } else if (gains[band] == maxGain) {
            barPoints[band].y = upperBounds[band].y;
        } else if (gains[band] == -maxGain) {
            barPoints[band].y = lowerBounds[band].y;
        } else {
            barPoints[band].y = ((maxGain - gains[band]) * stepSize + upperBounds[band].y);
        }

    }

    private void drawBars(Canvas canvas) {
        // The curve is drawn first so the bars and thumbs paint over it.
        if (showCurve) {
            drawCurve(canvas);
        }
        for (int i = 0; i < bandCount; i++) {
            float x = barPoints[i].x;
            PointF thumb = barPoints[i];
            PointF top = upperBounds[i];
            PointF bottom = lowerBounds[i];
            // The active-colour segment runs from the thumb down to the track bottom, limited so
            // it never extends below the bottom.
            canvas.drawLine(x, thumb.y > bottom.y ? bottom.y : thumb.y, x, bottom.y, barPaint);
            // The track-colour segment runs from the top down to the thumb, so together with the
            // segment below it covers the full track.
            canvas.drawLine(x, thumb.y > top.y ? thumb.y : top.y, x, top.y, trackPaint);
            Bitmap b = isEnabled() ? enabledBitmap : disabledBitmap;
            canvas.drawBitmap(b, x - thumbRadius, thumb.y - thumbRadius, bitmapPaint);
            canvas.drawText(labels[i], labelPositions[i].x, labelPositions[i].y, textPaint);
        }

    }

    private void drawCurve(Canvas canvas) {
        path.reset();
        // Builds one segment per neighbouring pair, so five bands give four segments joined at
        // each thumb.
        for (int i = 0; i < barPoints.length - 1; i++) {
            PointF p0 = barPoints[i];
            if (0 == i) {
                path.moveTo(p0.x, p0.y);
            }
            PointF p1 = barPoints[i + 1];

            PointF c1 = new PointF();
            PointF c2 = new PointF();
            // Both control points sit at the horizontal midpoint, at the heights of p0 and p1.
            // This gives an S-shaped segment that is flat where it meets each thumb.
            c1.y = p0.y;
            c1.x = (p0.x + p1.x) / 2.0f;
            c2.y = p1.y;
            c2.x = (p0.x + p1.x) / 2.0f;
            path.cubicTo(c1.x, c1.y, c2.x, c2.y, p1.x, p1.y);
        }

        canvas.drawPath(path, curvePaint);
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Sets the paint colours only; drawBars picks the enabled or disabled thumb bitmap itself
        // from isEnabled.
        int color = enabled ? activeColor : inactiveColor;
        barPaint.setColor(color);
        bitmapPaint.setColor(color);
    }
}
