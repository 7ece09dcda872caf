/*
 * Tab bar built on radio buttons. It inflates a layout holding an inner radio group, gives every
 * button's icons the same square bounds and listens for that group's checked changes.
 * onCheckedChanged turns the checked button id into a tab index and notifies the listener only
 * when the index differs from currentTab. selectTab checks a button from code.
 */
package com.calnebex.volume_booster.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.util.DensityUtil;

public class TabView extends RadioGroup implements RadioGroup.OnCheckedChangeListener 
{
    RadioGroup tabGroup;
    RadioButton[] tabButtons;
    TabChangeListener listener;
    int currentTab;
    int iconSize;
    int defaultIconSize;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.currentTab = 0;
        LayoutInflater.from(getContext()).inflate(R.layout.az, this);
        this.tabGroup = findViewById(R.id.ek);
        this.iconSize = DensityUtil.dpToPx(getContext(), 30.0F);
        this.defaultIconSize = this.iconSize;
        setupTabs();
    }

    /**
     * Every child of the inner group must be a RadioButton. The four compound drawables get
     * explicit bounds before being set back, because setCompoundDrawables draws them at their
     * current bounds.
     */
    private void setupTabs() {
        tabGroup.setOnCheckedChangeListener(this);
        tabButtons = new RadioButton[tabGroup.getChildCount()];
        for (int i=0; i<tabGroup.getChildCount(); i++) {
            tabButtons[i] = (RadioButton) tabGroup.getChildAt(i);
            Drawable[] icons = tabButtons[i].getCompoundDrawables();
            for (Drawable icon : icons) {
                if (icon != null) {
                    icon.setBounds(0, 0, defaultIconSize, defaultIconSize);
                }
            }
            tabButtons[i].setCompoundDrawables(icons[0], icons[1], icons[2], icons[3]);
        }
    }

    /**
     * currentTab is updated before the button is checked, so the onCheckedChanged this triggers
     * sees no change and does not call the listener. An index outside the button array throws.
     */
    public void selectTab(int index) {
        if (currentTab != index) {
            currentTab = index;
            tabButtons[index].setChecked(true);
        }
    }

    public void setListener(TabChangeListener listener) {
        this.listener = listener;
    }

    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // Ids other than the two listed, such as the first button's, map to tab 0.
        int index = 0;

        switch (checkedId) {
            case R.id.an: index = 1; break;
            case R.id.am: index = 2; break;
        }
        if (currentTab != index) {
            currentTab = index;
            if (listener != null) {
                listener.onChanged(currentTab);
            }
        }
    }
}
