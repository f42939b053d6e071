/*
 * Base Activity that fixes the setup order for subclasses and gives them EventBus delivery and a
 * reused toast. onCreate registers with EventBus, sets the layout from getLayoutId, binds
 * ButterKnife views, then calls initData, initListeners and initViews in that order. onDestroy
 * unregisters from EventBus.
 */
package com.cysarex.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 上下文
     */
    public Context context;

    /**
     * Toast
     */
    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so subclasses can use context in any of the init hooks.
        context = this;
        // 注册EventBus
        EventBus.getDefault().register(this);
        // 设置布局
        setContentView(getLayoutId());
        // 初始化黄油刀控件绑定框架
        ButterKnife.bind(this);
        // 初始化数据
        initData(savedInstanceState);
        // 初始化监听器
        initListeners();
        // 初始化视图
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Without this unregister, the default EventBus would keep a reference to the destroyed
        // Activity and keep delivering events to it.
        super.onDestroy();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 子类必须重写此方法，以初始化布局。
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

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
     * 子类可按需重写此方法，以监听器。
     */
    public void initListeners() {

    }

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
        // One Toast is kept and its text replaced, so rapid calls update the visible toast instead
        // of queueing several.
        if (null == toast) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
