/*
 * Abstract activity that runs four setup hooks in a fixed order during onCreate and calls
 * AppConfig.postBaseIfNewDay on every resume.
 */
package com.calnebex.volume_booster.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.g.e.priority.AppConfig;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    Context context;

    protected abstract void initVariables();


    protected abstract void initListener();

    protected abstract void initView();

    protected abstract void initRequest();

    public Context getContext(){
        return context;
    }

    public Activity getActivity(){
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // initVariables runs before context is assigned, so getContext still returns null inside
        // it; initView, initListener and initRequest see it set.
        initVariables();
        this.context = this;
        initView();
        initListener();
        initRequest();


    }

    @Override
    protected void onResume() {
        AppConfig.postBaseIfNewDay();
        super.onResume();
    }


}
