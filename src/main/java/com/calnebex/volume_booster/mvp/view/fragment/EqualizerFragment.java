/*
 * Equalizer page view: it finds its widgets, wires each one to a small listener class that
 * forwards user input to an EqualizerPresenter, and exposes show methods the presenter calls to
 * push band gains, virtualizer, bass boost, preset index and the enabled state back onto the
 * widgets. Widgets are looked up in initEvent, listeners attached in initView and the presenter
 * built in initListener; the listeners read fragment.presenter only when they fire. State is
 * reloaded through presenter.loadState on initData and again on every onStart.
 */
package com.calnebex.volume_booster.mvp.view.fragment;

import android.app.Activity;

import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.base.fragment.BaseFragment;
import com.calnebex.volume_booster.mvp.presenter.EqualizerPresenter;
import com.calnebex.volume_booster.mvp.view.contract.EqualizerPageView;
import com.calnebex.volume_booster.widget.EqualizerView;
import com.calnebex.volume_booster.widget.ExtraControlView;
import com.calnebex.volume_booster.widget.MainTitleView;
import com.calnebex.volume_booster.widget.StrokeTextView;

/**
 * 音效均衡器
 */
public class EqualizerFragment extends BaseFragment implements EqualizerPageView {
    /**
     * Package-private so the listener classes in this package can reach the presenter and widgets
     * directly.
     */
    EqualizerPresenter presenter;
    EqualizerView equalizerView;
    ExtraControlView virtualizerView;
    ExtraControlView bassBoostView;
    MainTitleView titleView;
    StrokeTextView equalizerLabel;
    StrokeTextView effectLabel;

    public static EqualizerFragment newInstance() {
        return new EqualizerFragment();
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void showEnabled(boolean isEnabled) {
        // The one switch greys out the graph, both extra controls, both labels and the title view
        // together.
        titleView.setToggleSelected(isEnabled);
        equalizerView.setEnabled(isEnabled);
        virtualizerView.setEnabled(isEnabled);
        bassBoostView.setEnabled(isEnabled);
        equalizerLabel.setEnabled(isEnabled);
        effectLabel.setEnabled(isEnabled);
        titleView.setEnabled(isEnabled);
    }

    @Override
    public void showBands(int[] bands) {
        // The presenter supplies integer gains while EqualizerView takes floats, so each is
        // widened into a new array of the same length; an empty input gives an empty array.
        float[] floatBands = new float[bands.length];
        for (int i = 0; i < bands.length; i++) {
            floatBands[i] = bands[i];
        }
        equalizerView.setGains(floatBands);
    }

    @Override
    public void showVirtualizer(int virtualizer) {
        // The virtualizer is shown on virtualizerView, while the bass boost goes to bassBoostView (see
        // showBassBoost). VirtualizerListener and BassBoostListener send each one back the same way.
        virtualizerView.setCurrentValue(virtualizer);
    }

    @Override
    protected void initView() {
        equalizerView.setListener(new EqualizerChangeListener(this));
        bassBoostView.setValueChangeListener(new BassBoostListener(this));
        virtualizerView.setValueChangeListener(new VirtualizerListener(this));
        titleView.setSoundEffectListener(new EqualizerPresetListener(this));
        titleView.setTitleListener(new EqualizerPlayListener(this));
    }

    @Override
    protected void initListener() {
        presenter = new EqualizerPresenter(this);
    }

    @Override
    public void showBassBoost(int bassBoost) {
        bassBoostView.setCurrentValue(bassBoost);
    }

    @Override
    protected void initEvent() {
        equalizerView = (EqualizerView) findView(R.id.c7);
        bassBoostView = (ExtraControlView) findView(R.id.ca);
        virtualizerView = (ExtraControlView) findView(R.id.h_);
        titleView = (MainTitleView) findView(R.id.c6);
        effectLabel = (StrokeTextView) findView(R.id.h8);
        equalizerLabel = (StrokeTextView) findView(R.id.cb);
        // Both extra controls get a maximum of 100 here, before any value is pushed to them.
        bassBoostView.setMaxValue(100);
        virtualizerView.setMaxValue(100);
    }

    @Override
    public void initData() {
        // Skipped while the presenter is unset; onStart reloads state again each time the fragment
        // starts.
        if (presenter != null) {
            presenter.loadState();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ao;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.loadState();
    }

    @Override
    public void showPresetIndex(int index) {
        titleView.setSoundEffectIndex(index);
    }
}
