package com.cysarex.mvp;

import android.content.Context;
import android.os.Bundle;

/**
 * MVP Activity基类：Presenter由泛型参数P创建，并绑定getContextHolder()给出的视图。
 *
 * @param <P> Presenter
 */
public abstract class BaseActivity<P> extends com.cysarex.base.ui.BaseActivity {

    public P presenter;

    @Override
    @SuppressWarnings("unchecked")
    public void initData(Bundle savedInstanceState) {
        presenter = BasePresenter.newInstance(getClass(), BaseActivity.class, BasePresenter.class);
        if (presenter != null) {
            ((BasePresenter) presenter).attachView(getContextHolder());
        }
        onInit(savedInstanceState);
    }

    /**
     * 子类可按需重写此方法，在初始化视图之前执行。
     */
    public void onInit(Bundle savedInstanceState) {

    }

    public abstract ContextHolder getContextHolder();

    public Context getContext() {
        return this;
    }
}
