/*
 * Fragment base that inflates getLayoutId once and keeps that root view across view teardowns,
 * then in onActivityCreated calls initEvent, initView and initListener in that order. Hidden,
 * visibility, resume and pause changes are forwarded to GrowingIO's VdsAgent, and each resume also
 * calls AppConfig.postBaseIfNewDay. Subclasses use findView for lookups inside the cached root.
 */
package com.calnebex.volume_booster.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.g.e.priority.AppConfig;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Fragment的基类，该类继承于Fragment。
 * <p/>
 * 添加了initView()方法，所有的控件都在该方法中进行。
 */
@Instrumented
public abstract class BaseFragment extends Fragment {

    protected View rootView;

    /**
     * 当前的activity对象
     */
    protected Activity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating only when rootView is null means a fragment whose view is destroyed and
        // recreated gets back the same View object instead of a fresh inflation.
        if (rootView == null) {

            rootView =inflater.inflate(getLayoutId(),container,false);

        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }



    /**
     * Only valid after onCreateView has run; before that rootView is null and this throws.
     */
    public View findView(int id) {

        if (rootView == null) {

            throw  new NullPointerException("请检查你的根布局id合法性或view不为空后再调用此方法!");
        }
        return rootView.findViewById(id);
    }

    /**
     * 初始化控件，所有控件都在该方法中初始化。
     */
    protected abstract void initView();



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        initEvent();

        initView();
        initListener();
    }


    /**
     * 初始化监听器。所有控件的监听方法都在该方法中进行
     */
    protected abstract void initListener();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this,hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this,isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        // A View can have only one parent, so the cached root is detached here; otherwise
        // returning it from the next onCreateView would fail when the framework adds it to the new
        // container.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        super.onDestroyView();
    }


    /**
     * 初始化Event。所有控件的设置方法都在该方法中进行。
     */
    protected abstract void initEvent();

    /**
     * 为Fragment加载数据。
     */
    public abstract void initData();


    /**
     * 获取整个布局的根目录的id。
     */
    protected abstract int getLayoutId();

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        AppConfig.postBaseIfNewDay();
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }
}
