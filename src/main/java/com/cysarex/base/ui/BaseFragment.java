/*
 * Fragment counterpart of BaseActivity. onCreateView caches the host Activity, registers with
 * EventBus once, inflates getLayoutId into rootView, binds ButterKnife to that view, then calls
 * initData and initViews. Registration happens in onCreateView but unregistration only in
 * onDestroy, so a fragment whose view is rebuilt stays registered throughout.
 */
package com.cysarex.base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment {

    /**
     * Activity
     */
    public Activity activity;

    /**
     * 根布局
     */
    public View rootView;

    /**
     * Toast
     */
    private Toast toast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // showToast builds its toast from this reference, so calling it before onCreateView would
        // pass a null context.
        activity = getActivity();
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // onCreateView can run again for the same instance, and EventBus throws on a second
            // register, hence the isRegistered check.
            EventBus.getDefault().register(this);
        }
        // 设置布局
        rootView = inflater.inflate(getLayoutId(), container, false);
        // 初始化黄油刀控件绑定框架
        ButterKnife.bind(this, rootView);
        // 初始化数据
        initData(savedInstanceState);
        // 初始化视图
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 子类必须重写此方法，以初始化视图。
     */
    public abstract void initViews();

    /**
     * 子类可按需重写此方法，以初始化数据。
     *
     * @param savedInstanceState 保存的实例状态
     */
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 子类必须重写此方法，以初始化布局。
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * EventBus在此方法中接收事件。
     *
     * @param event 事件基类实例对象
     */
    @Subscribe
    public void onEventMainThread(BusEvent event) {

    }

    /**
     * 显示Toast
     *
     * @param msg 信息
     */
    public void showToast(String msg) {
        // Uses the same single-toast reuse as BaseActivity, but the Toast is created with the
        // cached activity.
        if (null == toast) {
            toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
