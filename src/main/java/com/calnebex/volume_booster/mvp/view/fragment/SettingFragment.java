/*
 * Settings page view: initEvent finds the setting list and title bar, reads the vibration and
 * warm-prompt flags from the SettingsManager singleton and pre-checks the two toggles, and
 * initView attaches SettingListener and SettingPlayListener. An AboutPresenter built in
 * initListener handles privacy policy, feedback, the music player and the enabled switch, and
 * returns the enabled state through showEnabled. State reloads on initData when the presenter
 * exists and on each onStart.
 */
package com.calnebex.volume_booster.mvp.view.fragment;

import android.app.Activity;

import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.base.fragment.BaseFragment;
import com.calnebex.volume_booster.mvp.model.SettingsManager;
import com.calnebex.volume_booster.mvp.presenter.AboutPresenter;
import com.calnebex.volume_booster.mvp.view.contract.AboutView;
import com.calnebex.volume_booster.widget.MainTitleView;
import com.calnebex.volume_booster.widget.RateDialog;
import com.calnebex.volume_booster.widget.SettingView;

public class SettingFragment extends BaseFragment implements AboutView {
    SettingView settingView;
    AboutPresenter presenter;
    MainTitleView titleView;
    /**
     * Kept so SettingListener writes the toggles back to the same store the checkboxes were loaded
     * from.
     */
    SettingsManager settingsManager;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }


    /**
     * Called by SettingListener for the third row; a new dialog is built on the host activity each
     * time.
     */
    final void showRateDialog() {
        new RateDialog(getActivity()).show();
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void showEnabled(boolean isEnabled) {
        titleView.setToggleSelected(isEnabled);
    }

    @Override
    protected void initView() {
        settingView.setSettingListener(new SettingListener(this));
        titleView.setTitleListener(new SettingPlayListener(this));
    }

    @Override
    protected void initListener() {
        presenter = new AboutPresenter(this);
    }

    @Override
    protected void initEvent() {
        settingView = (SettingView) findView(R.id.fe);
        titleView = (MainTitleView) findView(R.id.fd);
        settingsManager = SettingsManager.getInstance();
        settingView.setFirstChecked(settingsManager.isVibration());
        settingView.setSecondChecked(settingsManager.isWarmPrompt());
    }

    @Override
    public void initData() {
        if (presenter != null) {
            presenter.loadState();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ap;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.loadState();
    }
}
