package com.calnebex.volume_booster.mvp.view.activity;

import android.os.Handler;

import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.base.activity.BaseActivity;

/**
 * Launcher and the target of the notification's tap: shows the splash for a moment, then goes on
 * to MainActivity.
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * How long the splash stays before MainActivity opens.
     */
    public static final long SPLASH_MILLIS = 1500L;
    Handler handler;

    @Override
    protected void initVariables() {
        // Created on the UI thread, so the delayed jump runs there.
        handler = new Handler();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_welcome);
    }

    @Override
    protected void initRequest() {
        // Not removed when the splash closes early; the runnable checks isFinishing instead.
        handler.postDelayed(new WelcomeJumpRunnable(this), SPLASH_MILLIS);
    }
}
