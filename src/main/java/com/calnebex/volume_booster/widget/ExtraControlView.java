/*
 * Draws a semicircular dial and lets the user turn it by dragging around the view centre. The
 * value, from 0 to maxValue, shows in two ways: a ring whose left half fills first and whose right
 * half fills past the midpoint, and a dot that orbits a fixed knob picture from the left over the
 * top to the right. onSizeChanged must run before the first draw, because it builds the arc
 * bounds, the scaled bitmap and the per-value angles from the view size and maxValue. Touch moves
 * become angle deltas, applyAngleDelta clamps and rounds them into currentValue, and the listener
 * is told on each step and on release.
 */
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
import com.calnebex.volume_booster.util.LogUtil;
import com.calnebex.volume_booster.util.VibrationHelper;

public class ExtraControlView extends View {
    // 画笔
    private Paint activePaint;
    private Paint inactivePaint;
    // 旋钮
    Paint knobPaint;
    /**
     * Scaled copy of the drawable resource, built in onSizeChanged; it is drawn unrotated, so only
     * the orbiting dot shows the value.
     */
    Bitmap knobBitmap;
    Paint bitmapPaint;
    // 旋钮底部圆
    Paint dotPaint;
    // 圆环距view边缘的距离
    float padding = 10;

    // 每段圆弧的扫过角度
    private float arcSweep;
    // 最大值
    private int maxValue = 100;
    // 当前值
    private int currentValue = 0;
    // 环的粗细
    private float strokeWidth = 20f;
    // 每个刻度表示的角度
    private float anglePerStep;
    // 每个数字代表的角度
    private float degreesPerValue = 0f;

    // 中点
    private PointF center = new PointF();
    // 拉取的距原点的距离
    float knobOrbitRadius = 0f;
    // 旋钮底部黑圈的半径（图片宽/2 - 10）
    float knobRadius = 0f;
    // 黑圈圆心，向下移动20
    PointF knobCenter;
    // 旋钮的框
    RectF bitmapBounds;
    // 圆环顶点
    private PointF arcStartPoint = new PointF();
    /**
     * arcStartPoint to arcEndPoint is a short vertical tick at the top of the ring, filling the
     * gap between the two half arcs; it turns active once the value reaches the midpoint.
     */
    private PointF arcEndPoint = new PointF();
    // 圆环间隔 (角度)
    private float arcGap = 10f;

    // 圆弧的绘制范围
    RectF arcBounds;

    // view的宽高
    float viewWidth;
    float viewHeight;

    // 是否触碰，回调等
    private boolean touching = false;
    /**
     * Set by any move; only a drag, not a plain tap, makes the release report a value.
     */
    private boolean dragged = false;
    /**
     * Finger angle at the last applied step; it only moves when a step is applied, so small
     * movements add up across several events.
     */
    private float lastTouchAngle;
    ValueChangeListener valueListener;

    // 震动反馈
    VibrationHelper feedback;

    // 启用、禁用时的颜色
    int enabledColor;
    int disabledColor;

    public ExtraControlView(Context context) {
        this(context, null);
    }

    public ExtraControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtraControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Returns the finger's direction from the view centre in degrees, in canvas convention: 0 to
     * the right, 90 below, 180 left, 270 above, because screen y grows downward. When dx is not 0
     * the result lies in [0, 360); a touch 50 right and 50 above gives atan(1) = 45, so 360 - 45 =
     * 315.
     */
    private float calculateAngle(float x, float y) {
        // 相对中点的偏移
        float dx = x - viewWidth / 2;
        float dy = y - viewHeight / 2;

        double angle;

        if (dx != 0) {
            float absTan = Math.abs(dy / dx);
            if (dx > 0) // 右
                angle = dy >= 0 ? Math.atan(absTan) : 2 * Math.PI - Math.atan(absTan);
            else // 左
                angle = dy >= 0 ? Math.PI - Math.atan(absTan) : Math.atan(absTan) + Math.PI;
        } else {
            // Straight above the centre, or exactly on it, this gives -90 rather than 270; the two
            // differ by 360, so the wrap in onTouchEvent turns a jump between them into a small
            // delta.
            angle = dy > 0 ? Math.PI / 2 : -Math.PI / 2;
        }

        // 弧度转为角度
        return (float)(angle * 180 / Math.PI);
    }

    /**
     * Runs once from the constructor, before any size is known, so it sets only colours, stroke
     * styles and the vibration helper; all geometry waits for onSizeChanged.
     */
    private void initPaints() {
        enabledColor = getResources().getColor(R.color.j0);
        disabledColor = getResources().getColor(R.color.j1);
        // 主要环，默认选中
        activePaint = new Paint();
        activePaint.setAntiAlias(true);
        // 默认
        activePaint.setColor(enabledColor);
        activePaint.setStrokeWidth(10);
        activePaint.setStyle(Paint.Style.STROKE);
        // 设置线类型
        activePaint.setStrokeCap(Paint.Cap.ROUND);

        // 其余部分环
        inactivePaint = new Paint();
        inactivePaint.setAntiAlias(true);
        inactivePaint.setColor(getResources().getColor(R.color.a4));
        inactivePaint.setStrokeWidth(10);
        inactivePaint.setStrokeCap(Paint.Cap.ROUND);
        inactivePaint.setStyle(Paint.Style.STROKE);

        // 拉动的节点paint，拉动后的paint与主要环一致
        knobPaint = new Paint();
        // 默认与active一样
        knobPaint.setColor(enabledColor);
        knobPaint.setStrokeWidth(10);
        // 抗锯齿
        knobPaint.setAntiAlias(true);
        knobPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // 旋钮底部圆
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(getResources().getColor(R.color.bo));
        dotPaint.setStrokeWidth(10);
        dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // 旋钮图片
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        // 实例化vibration，震动反馈
        feedback = new VibrationHelper(getContext());
    }

    /**
     * Only stored: anglePerStep and degreesPerValue are derived from it in onSizeChanged, so a new
     * maximum affects drawing and touch only after the next size change.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setValueChangeListener(ValueChangeListener listener) {
        this.valueListener = listener;
    }

    /**
     * Not clamped; drawKnob derives currentAngle from this value, so once it is drawn the next
     * drag continues from it.
     */
    public void setCurrentValue(int value) {
        this.currentValue = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawArcs(canvas);
        drawKnob(canvas);
    }

    /**
     * Android arc angles start at 3 o'clock and run clockwise, so 180 is the left end, 270 the top
     * and 360 the right end. Each half arc sweeps arcSweep = 90 - arcGap degrees, which leaves an
     * arcGap-wide gap on each side of the top.
     */
    private void drawArcs(Canvas canvas) {
        float startAngle;
        float sweepAngle;
        // 0 < current < maxValue / 2
        if (currentValue < maxValue / 2) {
            startAngle = 270 + arcGap;
            sweepAngle = arcSweep;
            // 画一个，从top开始，顺时针
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, inactivePaint);

            // 画第二个，当前值位置到顶点
            startAngle = 180 + this.currentValue * anglePerStep;
            sweepAngle = (arcSweep - this.currentValue * anglePerStep);
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, inactivePaint);

            // 目标位置
            startAngle = 180;
            sweepAngle = this.currentValue * anglePerStep;
            // 默认
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, activePaint);

            // 顶部竖线
            canvas.drawLine(arcStartPoint.x, arcStartPoint.y, arcEndPoint.x, arcEndPoint.y, inactivePaint);
        } else if (this.currentValue == maxValue / 2) {
            startAngle = 270 + arcGap;
            sweepAngle = arcSweep;
            // 画一个，从top开始，顺时针
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, inactivePaint);

            // 左半环
            startAngle = 180;
            sweepAngle = arcSweep;
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, activePaint);

            // 顶部竖线
            canvas.drawLine(arcStartPoint.x, arcStartPoint.y, arcEndPoint.x, arcEndPoint.y, activePaint);
        } else {
            // maxValue / 2 < current < max
            float decKnobAngle = anglePerStep * (maxValue - this.currentValue);
            // Past the midpoint, decKnobAngle is the unfilled stretch at the right end; for value
            // 75 it is 1.6 * 25 = 40, so 320 to 360 stays inactive and 280 to 320 is active,
            // beside a full left half.
            startAngle = 360 - decKnobAngle;
            sweepAngle = decKnobAngle;
            // 未选中部分
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, inactivePaint);

            // 右半环选中部分
            startAngle = 270 + arcGap;
            sweepAngle = (arcSweep - decKnobAngle);
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, activePaint);

            // 左半环
            startAngle = 180;
            sweepAngle = arcSweep;
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, activePaint);

            // 顶部竖线
            canvas.drawLine(arcStartPoint.x, arcStartPoint.y, arcEndPoint.x, arcEndPoint.y, activePaint);
        }
    }

    /**
     * Writes currentAngle back from currentValue on every draw, so the next drag step starts from
     * the rounded angle. Adding 180 puts knob travel 0 at the left and 180 at the right by way of
     * the top; with maxValue 100 and value 50 the dot sits at 270, straight above the centre and
     * knobOrbitRadius away from it.
     */
    private void drawKnob(Canvas canvas) {
        // 角度 = 用户当前值 * 每个值代表的旋转角度
        currentAngle = currentValue * degreesPerValue;
        float angle = currentAngle + 180;
        // 拉动的point也不断变化
        double anchorX = center.x + knobOrbitRadius * Math.cos(angle * Math.PI / 180);
        double anchorY = center.y + knobOrbitRadius * Math.sin(angle * Math.PI / 180);

        // 画黑圈
        canvas.drawCircle(knobCenter.x, knobCenter.y, knobRadius, dotPaint);
        // 画图片
        canvas.drawBitmap(knobBitmap, bitmapBounds.left, bitmapBounds.top, bitmapPaint);
        // 画圆点
        canvas.drawCircle((float) anchorX, (float) anchorY, 6, knobPaint);
    }

    /**
     * Knob travel in degrees, from 0 to 180; applyAngleDelta adds finger rotation to it and
     * drawKnob resets it from currentValue.
     */
    private float currentAngle;
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.viewWidth = w;
        this.viewHeight = h;

        // arc top
        arcStartPoint.x = this.viewWidth / 2;
        arcStartPoint.y = this.padding;
        arcEndPoint.x = arcStartPoint.x;
        arcEndPoint.y = arcStartPoint.y + this.strokeWidth;

        // 圆弧的绘制范围
        arcBounds = new RectF(padding + strokeWidth / 2,   padding + strokeWidth / 2,
                this.viewWidth - padding - strokeWidth / 2,
                this.viewHeight - padding - strokeWidth / 2);

        // 一个刻度代表的角度
        anglePerStep = (90 - arcGap) * 2 / maxValue;
        // With maxValue 100 and arcGap 10, anglePerStep is 160 / 100 = 1.6 ring degrees per value
        // and degreesPerValue is 180 / 100 = 1.8 knob degrees, so the ring and the dot move at
        // different rates but both reach their ends at maxValue.
        arcSweep = 90 - arcGap;
        // 旋转角度
        degreesPerValue = 180f / maxValue;

        // 中点坐标(默认充满)
        center = new PointF(viewWidth / 2,  viewHeight / 2);

        // 旋钮图片的宽度
        float knobWidth = viewWidth - 120;
        // 设置旋钮长半径
        knobOrbitRadius = knobWidth / 2 - 40;

        // 旋钮图片
        Bitmap rawBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fb);
        // The bitmap is scaled to knobWidth with its aspect ratio kept; a 600-wide view gives
        // knobWidth 480, an orbit radius of 480 / 2 - 40 = 200 and a black circle radius of 240 -
        // 10 = 230.
        knobBitmap = new BitmapScaler().scale(rawBitmap, knobWidth, rawBitmap.getHeight() * knobWidth / rawBitmap.getWidth() );
        // 设置旋钮区域
        float halfWidth = knobBitmap.getWidth() * 1.0f / 2;
        // The bounds are a square of the scaled width centred on the view; only left and top are
        // used to place the bitmap.
        bitmapBounds = new RectF(center.x - halfWidth, center.y - halfWidth, center.x + halfWidth, center.y + halfWidth);

        // 控制圆点(黑圈)，下移中点（忽略空白区域）
        knobCenter = new PointF(center.x, center.y + 20);
        // 黑圈的半径，图片半径减去10
        this.knobRadius = halfWidth - 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled the event is not consumed and the parent may intercept again, so a
        // scrolling container keeps working.
        if(!isEnabled()) {
            getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        }

        float x;
        float y;
        try {
            x = event.getX();
            y = event.getY();
        }catch (Exception e) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 告诉父控件，不要拦截touch事件
                getParent().requestDisallowInterceptTouchEvent(true);
                // 按下
                touching = true;
                // DOWN only records the start angle; the value does not jump to where the finger
                // lands.
                lastTouchAngle = calculateAngle(x, y);
                break;
            // 松掉
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 松开后，让父控制滚动
                getParent().requestDisallowInterceptTouchEvent(false);
                // 按下时才进行监听
                if(touching) {
                    // A tap with no movement reports nothing; after a drag the listener gets the
                    // final value and then onTouchReleased.
                    if (dragged) {
                        invalidate();

                        if (valueListener != null) {
                            valueListener.onValueChanged(currentValue);
                            valueListener.onTouchReleased();
                        }
                        dragged = false;
                    }
                    // 解除touchbusy
                    touching = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 按住的时候，让父控件不要拦截tounch事件
                getParent().requestDisallowInterceptTouchEvent(true);
                dragged = true;
                float angle = calculateAngle(x, y);
                float deltaAngle = angle - lastTouchAngle;
                // Wrapping keeps the delta within -180 to 180, so crossing the 0/360 seam, e.g.
                // from 359 to 1, counts as +2 rather than -358.
                if(deltaAngle < -180)
                    deltaAngle += 360;
                else if(deltaAngle >  180)
                    deltaAngle -= 360;
                // Moves smaller than one value's worth (1.8 degrees with maxValue 100) leave
                // lastTouchAngle unchanged, so a slow drag still adds up to a step.
                if(Math.abs(deltaAngle) >= degreesPerValue) {
                    applyAngleDelta(deltaAngle);
                    lastTouchAngle = angle;
                    invalidate();
                    if(valueListener != null)
                        valueListener.onValueChanged(currentValue);

                    // Vibrates once per applied step, so a fast move that jumps several values in
                    // one event vibrates only once.
                    feedback.vibrate();
                }
                break;
        }
        return true;
    }

    /**
     * Clamps travel to 0 to 180 and rounds to the nearest value: 90 + 3.6 = 93.6, and 93.6 / 1.8 +
     * 0.5 truncates to 52. Dragging past either end just pins the value there.
     */
    private void applyAngleDelta(float delta) {
        currentAngle += delta;
        if(currentAngle < 0)
            currentAngle = 0;
        else if(currentAngle > 180)
            currentAngle = 180;
        currentValue = (int)(currentAngle / degreesPerValue + 0.5);
        LogUtil.log("currentValue:" + currentValue);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the active ring and the dot change colour; the inactive ring and the dot's base
        // circle keep their colours in both states.
        activePaint.setColor(enabled ? enabledColor : disabledColor);
        knobPaint.setColor(enabled ? enabledColor : disabledColor);
    }
}
