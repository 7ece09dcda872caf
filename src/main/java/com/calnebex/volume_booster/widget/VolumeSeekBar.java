/*
 * Horizontal stepped slider drawn on a canvas. A shadow and a track run from the thumb to the
 * right edge, a coloured progress line runs from the left edge to the thumb, and a circular thumb
 * with a bitmap sits on top. onSizeChanged computes the edge points and pixelsPerStep, and
 * clampProgress turns the integer progress into the thumb's x. Until that first size change,
 * setMax and setProgress only store their values. onTouchEvent moves progress in whole steps and
 * reports each change to the VolumeTouchCallback; on release it calls onClicked and records the
 * time.
 */
package com.calnebex.volume_booster.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.util.BitmapScaler;
import com.calnebex.volume_booster.util.VibrationHelper;

public class VolumeSeekBar extends View
{
    /**
     * Thumb centre: its y is set to the vertical middle on each size change, and its x is set only
     * by clampProgress.
     */
    PointF thumbCenter;
    /**
     * Ends of the usable track; both stay null until onSizeChanged runs.
     */
    PointF leftEdge;
    PointF rightEdge;
    /**
     * Point the current drag is measured from; it is null when no press is active, which makes
     * move events do nothing.
     */
    PointF dragStart;
    Bitmap thumbIcon;
    Bitmap thumbDisabledBitmap;
    Bitmap thumbEnabledBitmap;
    int progressColor;
    Paint shadowPaint;
    private Paint trackPaint;
    private Paint progressPaint;
    private Paint thumbPaint;
    private float width;
    private float height;
    private int max;
    private int progress;
    private float thumbRadiusValue;
    private float strokeWidth;
    /**
     * Pixel distance between adjacent progress values, (right x - left x) / max.
     */
    float pixelsPerStep;
    private boolean dragging;
    /**
     * Time of the last release in milliseconds from System.currentTimeMillis, or 0 before any
     * release.
     */
    Long lastTouchTime;
    VolumeTouchCallback listener;
    VibrationHelper vibrator;

    public VolumeSeekBar(Context context) {
        this(context, null);
    }

    public VolumeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        max = 100;
        progress = 0;
        thumbCenter = new PointF();
        thumbRadiusValue = 30;
        strokeWidth = 14;
        pixelsPerStep = 0;

        dragging = false;
        lastTouchTime = Long.valueOf(0);

        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.VolumeSeekBar);
        // The thumb icon and the progress color both fall back to resources.
        int iconId = styledAttrs.getResourceId(R.styleable.VolumeSeekBar_vsbThumbIcon, R.drawable.fk);
        thumbIcon = BitmapFactory.decodeResource(getResources(), iconId);
        progressColor = styledAttrs.getColor(R.styleable.VolumeSeekBar_vsbProgressColor, getResources().getColor(R.color.j0));
        styledAttrs.recycle();

        // Must come after the attribute read, because progressPaint takes progressColor when it is
        // created.
        initPaints();
    }
    
    private void drawThumb(Canvas canvas) {
        canvas.drawCircle(thumbCenter.x, thumbCenter.y, thumbRadiusValue, thumbPaint);
        // The attribute icon shows only when the bar is enabled and progress is nonzero; otherwise
        // the default bitmap is drawn.
        Bitmap icon = progress != 0 && isEnabled() ? thumbEnabledBitmap : thumbDisabledBitmap;
        canvas.drawBitmap(icon, thumbCenter.x - thumbRadiusValue, thumbCenter.y - thumbRadiusValue, thumbPaint);
    }
    
    private void drawProgress(Canvas canvas) {
        canvas.drawLine(leftEdge.x, leftEdge.y, thumbCenter.x, thumbCenter.y, progressPaint);
    }
    
    /**
     * Worked example: width 400 and radius 30 give edges at 31 and 369; with max 8 that is 42.25
     * px per step, so progress 3 puts the thumb at 31 + 126.75 = 157.75. Progress at or past max
     * is set to max and pinned exactly to the right edge. Progress at or below zero is set to 0
     * and placed on the left edge.
     */
    private void clampProgress() {
        if (progress<=0) {
            progress = 0;
            thumbCenter.x = leftEdge.x;
        } else if (progress<max) {
            thumbCenter.x = leftEdge.x + progress * pixelsPerStep;
        } else {
            progress = max;
            thumbCenter.x = rightEdge.x;
        }
    
        if (thumbCenter.x < leftEdge.x) {
            thumbCenter.x = leftEdge.x;
        } else if (thumbCenter.x > rightEdge.x) {
            thumbCenter.x = rightEdge.x;
        }
    }
    
    private void initPaints() {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(getResources().getColor(R.color.iz));
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(getResources().getColor(R.color.j5));
        shadowPaint.setStrokeWidth(strokeWidth);
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);

        vibrator = new VibrationHelper(getContext());
    }
    
    private void drawTrack(Canvas canvas) {
        float startX = thumbCenter.x;
        canvas.drawLine(startX, thumbCenter.y, rightEdge.x, rightEdge.y, trackPaint);
    }
    
    public void setMax(int max) {
        this.max = max;
        if (leftEdge != null) {
            pixelsPerStep = (rightEdge.x-leftEdge.x) / max;
            clampProgress();
            invalidate();
        }
    }

    public void setListener(VolumeTouchCallback listener) {
        this.listener = listener;
    }

    public boolean isDragging() {
        return dragging;
    }

    public Long getLastTouchTime() {
        return lastTouchTime;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (leftEdge != null) {
            clampProgress();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //draw shadow
        canvas.drawLine(thumbCenter.x, thumbCenter.y+2, rightEdge.x, rightEdge.y+2, shadowPaint);

        // The thumb is drawn last so it covers the point where the track and the progress line
        // meet.
        drawTrack(canvas);
        drawProgress(canvas);
        drawThumb(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
        // The edges sit one pixel beyond the thumb radius from each side, so the thumb circle
        // stays inside the view at either end.
        leftEdge = new PointF(thumbRadiusValue+1, height/2);
        rightEdge = new PointF(width-thumbRadiusValue-1, height/2);
        thumbCenter.y = height/2;
        pixelsPerStep = (rightEdge.x-leftEdge.x) / max;
        clampProgress();

        // Both thumb bitmaps are scaled to the thumb diameter in width, with a height taken from
        // the default drawable's aspect ratio: a 90×120 source and radius 30 give 60×80.
        float size = 2*thumbRadiusValue;
        Bitmap orig = BitmapFactory.decodeResource(getResources(), R.drawable.fk);
        float scaledHeight = orig.getHeight() * size / orig.getWidth();
        thumbDisabledBitmap = new BitmapScaler().scale(orig, size, scaledHeight);
        thumbEnabledBitmap = new BitmapScaler().scale(thumbIcon, size, scaledHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x;
        float y;
        try {
            x = event.getX();
            y = event.getY();
        } catch (Exception e) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (listener != null) {
                    // When handleCaution returns true, the press is consumed without setting
                    // dragStart, so the moves of this gesture change nothing.
                    if (listener.handleCaution()) {
                        return true;
                    }
                }

                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                dragStart = new PointF(x, y);
                float dif = dragStart.x - thumbCenter.x;

                // A press between the edges and more than one step from the thumb jumps to the
                // nearest step. With the thumb at progress 2, 42.25 px steps and a press 130 px to
                // its right, 130/42.25 + 2 = 5.08, which rounds to 5. dragStart then moves to the
                // new thumb x, so later moves measure from the thumb.
                if (dragStart.x <= rightEdge.x && dragStart.x >= leftEdge.x && Math.abs(dif) > pixelsPerStep) {
                    double d = dif / pixelsPerStep + progress;
                    progress = (int) (d + 0.5);
                    clampProgress();
                    dragStart.x = thumbCenter.x;
                    if (!isEnabled()) {
                        setEnabled(true);
                    }
                    invalidate();
                    if (listener != null) {
                        listener.onProgressChanged(progress);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);

                // ignore moves without a preceding press
                if (dragStart == null) {
                    return true;
                }

                // Moves shorter than one step leave dragStart in place, so small moves add up
                // until they pass a step. Resetting dragStart.x to the clamped thumb x stops a
                // drag past either end from building up unseen progress.
                float dif = x - dragStart.x;
                if (Math.abs(dif) > pixelsPerStep) {
                    double d = dif / pixelsPerStep + progress;
                    progress = (int) (d + 0.5);
                    clampProgress();
                    dragStart.x = thumbCenter.x;
                    if (!isEnabled()) {
                        setEnabled(true);
                    }
                    invalidate();
                    if (listener != null) {
                        listener.onProgressChanged(progress);
                    }
                    vibrator.vibrate();
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (dragStart != null) {
                    clampProgress();
                    invalidate();
                    dragStart = null;
                    if (listener != null) {
                        listener.onProgressChanged(progress);
                    }
                }

                getParent().requestDisallowInterceptTouchEvent(false);
                dragging = false;

                // onClicked and the timestamp happen on every release, including one after a press
                // stopped by handleCaution.
                if (listener != null) {
                    listener.onClicked();
                }
                lastTouchTime = System.currentTimeMillis();
                break;
            }

        }
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // A disabled bar draws its progress line in a fixed colour; enabling it restores the
        // configured progressColor.
        super.setEnabled(enabled);
        progressPaint.setColor(enabled ? progressColor : getResources().getColor(R.color.j1));
    }
}
