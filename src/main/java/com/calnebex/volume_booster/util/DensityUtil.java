package com.calnebex.volume_booster.util;

import android.content.Context;

public class DensityUtil {

    /**
     * For example, 30dp on an xhdpi screen (density 2.0) gives 60px.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest, e.g. 3dp at density 1.5 is 4.5 and gives
        // 5px.
        return (int) (dp * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // Follows the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
