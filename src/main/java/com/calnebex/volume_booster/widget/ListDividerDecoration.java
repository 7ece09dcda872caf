/*
 * Adds dividers between RecyclerView items. getItemOffsets reserves dividerSize pixels after each
 * child, and onDrawOver paints strips there using the theme's listDivider drawable and, when the
 * four-argument constructor was used, a solid colour rectangle as well. Orientation 1 places the
 * strips to the right of each child and 0 places them below it; the constructor rejects any other
 * value.
 */
package com.calnebex.volume_booster.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read once in the constructor; index 0 of the styled array is the theme's list divider
     * drawable, which is skipped at draw time when it is null.
     */
    private final static int[] LIST_DIVIDER_ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private Drawable divider;
    private Paint paint;

    // 1：竖向分割线，0：横向分割线
    private int orientation;
    /**
     * Default thickness in pixels, used when the two-argument constructor is called.
     */
    private int dividerSize = 2;

    public ListDividerDecoration(Context context, int orientation) {
        if (orientation != 1 && orientation != 0) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        TypedArray typedArray = context.obtainStyledAttributes(LIST_DIVIDER_ATTRS);
        divider = typedArray.getDrawable(0);
        typedArray.recycle();
    }

    /**
     * Both the themed drawable and this paint are drawn into the same strip, the coloured
     * rectangle last and therefore on top.
     */
    public ListDividerDecoration(Context context, int orientation,
                                 int dividerSize, int dividerColor) {
        this(context, orientation);
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    // 每个item底部留出分割线的高度
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves dividerSize pixels beside items for orientation 1, below them for 0.
        if (orientation == 1) {
            outRect.set(0, 0, dividerSize, 0);
        } else {
            outRect.set(0, 0, 0, dividerSize);
        }
    }

    /**
     * Drawing over the children means a strip paints above item content wherever the two overlap.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (orientation == 1) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Each strip starts just past the child's right margin.
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // Each strip spans the parent's height inside its padding and is dividerSize wide; unlike
        // the horizontal case, every child gets one, including the last.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize - 1; i++) { // 防止最后一个出现不必要的divider
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The last visible child gets no strip, although getItemOffsets still reserves
            // dividerSize below it.
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
