package com.calnebex.volume_booster.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.util.BitmapScaler;
import com.calnebex.volume_booster.util.VibrationHelper;

/**
 * Round volume dial. The ring runs clockwise from the lower left (135°) over the top to the lower
 * right (405°) and is split into stepCount steps; the knob image sits in the middle. Turning it
 * reports each new step to the listener. Values set from code (setProgress, setVolume) only
 * redraw and never call back.
 */
public class VolumeView extends View {
    // 画笔
    private Paint trackPaint;
    private Paint progressPaint;
    Paint dotPaint;
    Paint pointerPaint;
    Paint bitmapPaint;
    Bitmap knobBitmap;

    // 圆环距view边缘的距离
    float padding = 10;
    private float strokeWidth = 20f;
    // 圆环起点与扫过的角度
    private float startAngle = 135;
    /**
     * 135° plus 270° ends at 405°, the same as 45°, which leaves a 90° gap at the bottom.
     */
    private float sweepAngle = 270;

    // Eight steps, as VolumeControlView starts with, until setStepCount is called.
    private int stepCount = 8;
    private int progress = 0;
    /**
     * Float division, e.g. 270 / 8 = 33.75° per step; setStepCount recomputes it.
     */
    private float degreesPerStep = sweepAngle / stepCount;
    // Angle of the finger within the sweep while turning; progress is this rounded to a step.
    private float currentAngle = 0;
    /**
     * The finger's angle at the last event, 0..360, used to measure each move.
     */
    private float lastTouchAngle;

    private PointF center = new PointF();
    RectF arcBounds;
    RectF bitmapBounds;
    float knobRadius;
    float pointerOrbitRadius;

    private boolean moved = false;
    /**
     * 0 until the first release.
     */
    Long lastTouchTime;
    VolumeControlListener listener;
    VibrationHelper feedback;

    public VolumeView(Context context) {
        this(context, null);
    }

    public VolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lastTouchTime = Long.valueOf(0);
        initPaints();
    }

    /**
     * Track and progress share width and round caps, so the progress arc lies exactly on the
     * track.
     */
    private void initPaints() {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(getResources().getColor(R.color.a4));
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(getResources().getColor(R.color.j0));
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // 旋钮底部圆
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(getResources().getColor(R.color.bo));
        dotPaint.setStyle(Paint.Style.FILL);

        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(getResources().getColor(R.color.j0));
        pointerPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        feedback = new VibrationHelper(getContext());
    }

    public void setListener(VolumeControlListener listener) {
        this.listener = listener;
    }

    /**
     * The number of steps the ring is divided into, i.e. the stream's maximum volume.
     */
    public void setStepCount(int count) {
        // The progress is clamped again to the new range, e.g. 12 with a new count of 8 becomes 8.
        this.stepCount = count;
        degreesPerStep = sweepAngle / stepCount;
        setProgress(progress);
    }

    /**
     * Clamped to 0..stepCount. No listener call.
     */
    public void setProgress(int value) {
        if (value < 0) value = 0;
        else if (value > stepCount) value = stepCount;
        progress = value;
        // Kept in step with progress so the next drag starts from the shown step.
        currentAngle = progress * degreesPerStep;
        invalidate();
    }

    public void setVolume(int volume) {
        setProgress(volume);
    }

    /**
     * True while a finger is on the dial.
     */
    public boolean isMoved() {
        return moved;
    }

    public Long getLastTouchTime() {
        return lastTouchTime;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The dial is a circle in the largest centred square.
        float size = Math.min(w, h);
        center = new PointF(w / 2f, h / 2f);
        // The stroke is centred on the path, so half of it is subtracted to keep the ring inside,
        // e.g. a 300px view gives 150 - 10 - 10 = 130.
        float ringRadius = size / 2 - padding - strokeWidth / 2;
        arcBounds = new RectF(center.x - ringRadius, center.y - ringRadius, center.x + ringRadius, center.y + ringRadius);

        // The knob fills the ring's inside, less a gap of one stroke.
        knobRadius = ringRadius - strokeWidth * 1.5f;
        // The pointer runs one stroke inside the knob's edge, e.g. ring 130 gives knob 100 and
        // orbit 80.
        pointerOrbitRadius = knobRadius - strokeWidth;
        // Decoded and scaled again on every size change.
        Bitmap rawBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fb);
        // Height keeps the source aspect ratio.
        knobBitmap = new BitmapScaler().scale(rawBitmap, 2 * knobRadius, rawBitmap.getHeight() * 2 * knobRadius / rawBitmap.getWidth());
        // Centred on the dial; its height may differ from its width.
        bitmapBounds = new RectF(center.x - knobBitmap.getWidth() / 2f, center.y - knobBitmap.getHeight() / 2f,
                center.x + knobBitmap.getWidth() / 2f, center.y + knobBitmap.getHeight() / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first layout there is no geometry, so nothing is drawn.
        if (arcBounds == null) {
            return;
        }
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, trackPaint);
        // At 0 only the track is drawn.
        if (progress > 0) {
            canvas.drawArc(arcBounds, startAngle, progress * degreesPerStep, false, progressPaint);
        }

        canvas.drawCircle(center.x, center.y, knobRadius, dotPaint);
        canvas.drawBitmap(knobBitmap, bitmapBounds.left, bitmapBounds.top, bitmapPaint);

        // 指示点，跟随当前音量
        double angle = (startAngle + progress * degreesPerStep) * Math.PI / 180;
        canvas.drawCircle((float) (center.x + pointerOrbitRadius * Math.cos(angle)),
                (float) (center.y + pointerOrbitRadius * Math.sin(angle)), 8, pointerPaint);
    }

    /**
     * Direction of the point from the centre, in degrees clockwise from the right (0–360).
     */
    private float angleOf(float x, float y) {
        // Screen y points down, so the angle grows clockwise, matching the arc angles.
        float angle = (float) Math.toDegrees(Math.atan2(y - center.y, x - center.x));
        return angle < 0 ? angle + 360 : angle;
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
            case MotionEvent.ACTION_DOWN:
                // 告诉父控件，不要拦截touch事件
                getParent().requestDisallowInterceptTouchEvent(true);
                moved = true;
                // A press only records the start angle; the volume changes once the finger turns.
                lastTouchAngle = angleOf(x, y);
                // The turn starts from the shown step, not from where the last drag was clamped.
                currentAngle = progress * degreesPerStep;
                break;
            case MotionEvent.ACTION_MOVE: {
                getParent().requestDisallowInterceptTouchEvent(true);
                float angle = angleOf(x, y);
                // Wrap into -180..180 so crossing 0°/360° counts as a small turn.
                float delta = angle - lastTouchAngle;
                // E.g. from 350° to 10° the raw delta is -340, which becomes +20.
                if (delta < -180)
                    delta += 360;
                else if (delta > 180)
                    delta -= 360;
                lastTouchAngle = angle;
                currentAngle += delta;
                // Clamped so that turning back after overshooting an end moves the dial at once.
                if (currentAngle < 0)
                    currentAngle = 0;
                else if (currentAngle > sweepAngle)
                    currentAngle = sweepAngle;
                // Rounded to the nearest step, e.g. with 33.75° steps 50° gives 1 and 51° gives 2.
                int step = (int) (currentAngle / degreesPerStep + 0.5);
                // Each new step redraws, notifies and vibrates once.
                if (step != progress) {
                    progress = step;
                    invalidate();
                    if (listener != null) {
                        listener.onProgressChanged(progress);
                    }
                    feedback.vibrate();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Interception is allowed again once the finger is up.
                getParent().requestDisallowInterceptTouchEvent(false);
                moved = false;
                // VolumeControlView reads this to tell which control was touched last.
                lastTouchTime = System.currentTimeMillis();
                // A cancelled gesture is not a click; a lift is, even after a turn.
                if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onClicked();
                }
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
