/*
 * Callback that receives the star rating the user chose, as an int degree.
 */
package com.calnebex.volume_booster.widget;

public interface StarSelectListener{
    void onStarSelected(int degree);
}
