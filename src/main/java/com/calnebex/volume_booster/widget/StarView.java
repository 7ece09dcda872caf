/*
 * Shows a row of five star images and turns horizontal touches into a rating from 1 to 5.
 * onSizeChanged splits the width into five equal columns, and onTouchEvent maps the touch x to a
 * column through indexAt. While the finger is down or moving, fillStars previews that column. On
 * release, selectStar fills the same stars and reports the rating to the listener given to
 * setListener.
 */
package com.calnebex.volume_booster.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.calnebex.volume_booster.R;

public class StarView extends ConstraintLayout
{
    /**
     * Filled from the inflated layout in left-to-right order; a star's index in this array is its
     * position and also its view tag.
     */
    ImageView[] stars;
    float width;
    float height;
    float itemWidth;
    int currentIndex;
    StarSelectListener listener;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentIndex = -1;
        stars = new ImageView[5];

        LayoutInflater.from(getContext()).inflate(R.layout.ay, this);
        stars[0] = findViewById(R.id.fz);
        stars[1] = findViewById(R.id.g0);
        stars[2] = findViewById(R.id.g1);
        stars[3] = findViewById(R.id.g2);
        stars[4] = findViewById(R.id.g3);
        initStars();
    }

    /**
     * Only x is used. With itemWidth 100, x=250 gives column 2, x=-10 truncates to 0, and x=600
     * gives 6, which is clamped to 4. Before the first size change itemWidth is 0, so every touch
     * maps to column 0.
     */
    private int indexAt(float x, float y) {
        if (itemWidth != 0) {
            return Math.max(0, Math.min(stars.length - 1, (int) (x / itemWidth)));
        }
        return 0;
    }

    private void initStars() {
        for (int i=0; i<stars.length; i++) {
            stars[i].setSelected(false);
            stars[i].setTag(i);
        }
    }

    /**
     * Marks stars 0..index as selected and the rest as not, so an index of -1 clears the row and 4
     * fills it.
     */
    private void fillStars(int index) {
        for (int i=0; i<stars.length; i++) {
            if (i<=index) {
                stars[i].setSelected(true);
            } else {
                stars[i].setSelected(false);
            }
        }
    }

    /**
     * The listener gets index + 1, so column 0 reports a rating of 1 and column 4 a rating of 5.
     */
    private void selectStar(int index) {
        fillStars(index);
        if (listener != null) {
            listener.onStarSelected(index + 1);
        }
    }

    public void setListener(StarSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
        itemWidth = width / stars.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int index;
        try {
            float x = event.getX();
            float y = event.getY();
            index = indexAt(x, y);
            if (index == currentIndex) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: //moving already started
                fillStars(index);
                break;
            case MotionEvent.ACTION_UP:
                selectStar(index);
                break;
        }

        return true;
    }
}
