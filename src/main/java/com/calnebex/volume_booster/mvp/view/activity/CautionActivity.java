package com.calnebex.volume_booster.mvp.view.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.base.activity.BaseActivity;
import com.calnebex.volume_booster.mvp.model.SettingsManager;
import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;

/**
 * Hearing warning, opened by the first boost tap while the warm-prompt setting is on. Its check
 * box is that setting: unchecking it stops the warning from opening again.
 */
public class CautionActivity extends BaseActivity {

    CheckBox promptBox;
    TextView okButton;
    SettingsManager settingsManager;

    @Override
    protected void initVariables() {
        settingsManager = SettingsManager.getInstance();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_caution);
        promptBox = findViewById(R.id.caution_prompt);
        okButton = findViewById(R.id.caution_ok);
        // The box opens showing the stored setting; while it is off, this screen does not open
        // again.
        promptBox.setChecked(settingsManager.isWarmPrompt());
    }

    @Override
    protected void initListener() {
        promptBox.setOnClickListener(new CautionPromptListener(this));
        okButton.setOnClickListener(new CautionOkListener(this));
    }

    @Override
    protected void initRequest() {
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.click.name(), 1);
        // Each opening is tracked once as cautionPop with click 1.
        EventTracker.getInstance().track(TrackEvent.cautionPop, bundle);
    }
}
