/*
 * Volume booster page view: a VolumeControlView slider and a title meter, driven by a
 * BoosterPresenter through the show methods and fed back by VolumeChangeListener and
 * VolumePlayListener. boostText, volumeMax and ignoreVolumeEvent are read and written directly by
 * those listeners and VolumeIdleListener. While started, the fragment registers VolumeIdleListener
 * with ReceiverRegistry to hear outside volume changes and unregisters it in onStop.
 */
package com.calnebex.volume_booster.mvp.view.fragment;

import android.app.Activity;

import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.base.fragment.BaseFragment;
import com.calnebex.volume_booster.mvp.presenter.BoosterPresenter;
import com.calnebex.volume_booster.mvp.view.contract.BoosterView;
import com.calnebex.volume_booster.receiver.ReceiverRegistry;
import com.calnebex.volume_booster.widget.MainTitleView;
import com.calnebex.volume_booster.widget.VolumeControlView;

/**
 * 音量调节器
 */
public class VolumeFragment extends BaseFragment implements BoosterView {
    VolumeControlView volumeControlView;
    BoosterPresenter presenter;
    MainTitleView titleView;
    /**
     * Last boost shown, as text with a percent sign; VolumeChangeListener.onToggled replays it
     * into the meter.
     */
    String boostText;
    /**
     * Starts at 1 so the percentage in showVolume can be computed before showMaxVolume supplies the
     * real maximum.
     */
    int volumeMax = 1;
    /**
     * Set in onStart and cleared either by the first VolumeIdleListener event or by onStop.
     */
    boolean ignoreVolumeEvent = false;

    public static VolumeFragment newInstance() {
        return new VolumeFragment();
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void showEnabled(boolean isEnabled) {
        titleView.setToggleSelected(isEnabled);
        titleView.updateMeter(isEnabled, null);
        volumeControlView.setEnabled(isEnabled);
    }

    @Override
    public void showStatus(boolean isEnabled, String text) {
        // The presenter passes the bare number; the percent sign is added here and the result kept
        // in boostText.
        boostText = text + "%";
        volumeControlView.setEnabled(isEnabled);
        titleView.updateMeter(isEnabled, boostText);
    }

    @Override
    public void showMaxVolume(int maxVolume) {
        // Must be positive, because showVolume and VolumeChangeListener both divide by it.
        this.volumeMax = maxVolume;
        volumeControlView.setMaxVolume(maxVolume);
    }

    @Override
    protected void initView() {
        volumeControlView.setListener(new VolumeChangeListener(this));
        titleView.setTitleListener(new VolumePlayListener(this));
    }

    @Override
    protected void initListener() {
        presenter = new BoosterPresenter(this);
    }

    @Override
    public void showVolume(int volume) {
        volumeControlView.setVolume(volume);
        // Same capped percentage as VolumeChangeListener. For example, volume 10 of 15 gives 66%.
        titleView.setMeterText(((volume * 100) / volumeMax <= (100) ? (volume * 100) / volumeMax : 100) + "%");
    }

    @Override
    protected void initEvent() {
        volumeControlView = (VolumeControlView) findView(R.id.hg);
        titleView = (MainTitleView) findView(R.id.hj);
    }

    @Override
    public void initData() {
        if (presenter != null) {
            presenter.loadState();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aq;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.loadState();
        ignoreVolumeEvent = true;//第一次忽略
        // The flag is set before registering, so the first broadcast after start is already marked
        // to be skipped.
        ReceiverRegistry.register(getActivity(), new VolumeIdleListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        ignoreVolumeEvent = false;
        ReceiverRegistry.unregister();
    }

    @Override
    public void showBoost(int boost) {
        volumeControlView.setBoost(boost);
    }
}
