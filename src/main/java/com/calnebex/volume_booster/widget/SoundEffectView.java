/*
 * A dropdown-style sound effect selector: a header showing the current effect's name and icon, and
 * a PopupWindow listing all effects. selectedIndex is the shared state. The adapter reads it to
 * highlight rows, SoundEffectItemClickListener writes it, and refreshView redraws the header from
 * it and from the enabled flag. The constructor does not build the popup. Until createPopup runs,
 * showPopup and dismissPopup do nothing because popup is null.
 */
package com.calnebex.volume_booster.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.util.DensityUtil;

public class SoundEffectView extends ConstraintLayout {

    int lastIndex = 0;
    StrokeTextView nameText;
    ImageView iconView;
    ConstraintLayout frame;
    ImageView badgeView;

    RecyclerView itemList;
    SoundEffectAdapter adapter;

    PopupWindow popup;
    String[] effectNames;

    /**
     * enabledIcons and disabledIcons are parallel arrays of 17 entries, one per effect index.
     * Their last entries are also used when no valid effect is selected.
     */
    int[] enabledIcons = {R.drawable.g_, R.drawable.fm, R.drawable.fq,R.drawable.fs,R.drawable.fu,R.drawable.fw,
            R.drawable.fy, R.drawable.g0, R.drawable.gd, R.drawable.gf, R.drawable.gh, R.drawable.g8,R.drawable.g4,R.drawable.g6,
            R.drawable.g2,R.drawable.gb,R.drawable.fo};
    int[] disabledIcons = {R.drawable.ga,R.drawable.fn, R.drawable.fr,R.drawable.ft,R.drawable.fv, R.drawable.fx,
            R.drawable.fz,R.drawable.g1,R.drawable.ge,R.drawable.gg,R.drawable.gi,R.drawable.g9,R.drawable.g5,
            R.drawable.g7,R.drawable.g3,R.drawable.gc,R.drawable.fp};

    /**
     * -1 means no effect is selected. refreshView then shows a fallback name and the last icon.
     */
    int selectedIndex = 0;
    SoundEffectSelectListener selectListener;

    public SoundEffectView(Context context) {
        this(context, null);
    }

    public SoundEffectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.as, this);
        nameText = findViewById(R.id.eo);
        iconView = findViewById(R.id.en);
        frame = findViewById(R.id.bb);
        badgeView = findViewById(R.id.a7);

        // Runs after the findViewById calls because it writes to nameText.
        setupContent();
    }

    private void setupContent() {
        // selectedIndex starts at 0, so this string array must not be empty or the next line
        // throws.
        effectNames = getResources().getStringArray(R.array.a);
        nameText.setText(effectNames[selectedIndex]);

        setOnClickListener(new SoundEffectClickListener(this));

        refreshView();
    }

    final void dismissPopup() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Shows the popup only if it exists, is hidden and this view is enabled. The adapter is
     * refreshed so the highlighted row matches the current selectedIndex.
     */
    final void showPopup() {
        if (popup != null && !popup.isShowing() && isEnabled()) {
            popup.showAsDropDown(this);
            VdsAgent.showAsDropDown(popup, this);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a vertical list with a divider decoration and feeds effectNames to the adapter. The
     * window is focusable and touchable outside, so touches outside it can dismiss it.
     */
    final void createPopup() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.at, null, false);

        itemList = popupView.findViewById(R.id.em);
        adapter = new SoundEffectAdapter(this, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        itemList.setLayoutManager(layoutManager);
        itemList.addItemDecoration(new ListDividerDecoration(getContext(), 0, 3, getResources().getColor(R.color.j5)));

        // popup height is two thirds of the screen size
        popup = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, (int) (DensityUtil.getScreenWidth(getContext()) * 2.0F / 3.0F));
        popup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bf));
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);

        itemList.setAdapter(adapter);
        adapter.setDataArray(effectNames);
    }

    /**
     * Example: selectedIndex 3 on an enabled view shows effectNames[3] with enabledIcons[3].
     * selectedIndex -1 on a disabled view shows the fallback string with disabledIcons[16].
     */
    final void refreshView() {
        if (selectedIndex < enabledIcons.length && selectedIndex >= 0) {
            nameText.setText(effectNames[selectedIndex]);
            iconView.setImageResource(isEnabled() ? enabledIcons[selectedIndex] : disabledIcons[selectedIndex]);
        } else {
            nameText.setText(getResources().getString(R.string.c));
            iconView.setImageResource(isEnabled() ? enabledIcons[enabledIcons.length - 1] : disabledIcons[disabledIcons.length - 1]);
        }
        // Text color follows only the enabled flag, not the selection.
        nameText.setTextColor(isEnabled() ? getResources().getColor(R.color.j7) : getResources().getColor(R.color.j1));
    }

    public void setOnSelectListener(SoundEffectSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * -1 is accepted. Any other index outside effectNames is ignored, but the header is still
     * redrawn. Example: with 17 names, 20 leaves selectedIndex unchanged.
     */
    public void setSelectedIndex(final int index) {
        if (index == -1) {
            selectedIndex = index;
        } else if (index >= 0 && index < effectNames.length) {
            selectedIndex = index;
            nameText.setText(effectNames[selectedIndex]);
        }
        refreshView();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super runs first so that refreshView sees the new isEnabled value. The frame background
        // and the badge also follow the flag.
        super.setEnabled(enabled);
        frame.setBackgroundResource(enabled ? R.drawable.f_ : R.drawable.fa);
        badgeView.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        refreshView();
    }

}
