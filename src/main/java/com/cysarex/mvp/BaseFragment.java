/*
 * Fragment version of the MVP activity base: initData creates the presenter from this class's type
 * argument via BasePresenter.create, attaches getContextHolder(), then calls onInit.
 */
package com.cysarex.mvp;

import android.os.Bundle;

/**
 * MVP Fragment基类：Presenter由泛型参数P创建，并绑定getContextHolder()给出的视图。
 *
 * @param <P> Presenter
 */
public abstract class BaseFragment<P> extends com.cysarex.base.ui.BaseFragment {

    public P presenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = BasePresenter.create(this, BaseFragment.class, getContextHolder());
        onInit(savedInstanceState);
    }

    /**
     * 子类可按需重写此方法，在初始化视图之前执行。
     */
    public void onInit(Bundle savedInstanceState) {

    }

    public abstract ContextHolder getContextHolder();
}
