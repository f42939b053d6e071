/*
 * Gives each MVP activity a presenter and one reusable loading dialog. initData builds the
 * presenter from the subclass's type argument through BasePresenter.create and attaches
 * getContextHolder() as its view before it calls onInit, so onInit can already use presenter.
 * showLoading and hideLoading share the one loadingDialog field.
 */
package com.cysarex.mvp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cysarex.a.indicator.pulse.PulseIndicator;
import com.cysarex.base.R;

/**
 * MVP Activity基类：Presenter由泛型参数P创建，并绑定getContextHolder()给出的视图。
 *
 * @param <P> Presenter
 */
public abstract class BaseActivity<P> extends com.cysarex.base.ui.BaseActivity {

    public P presenter;

    private Dialog loadingDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        // presenter stays null when the type argument given to this class is not a BasePresenter.
        presenter = BasePresenter.create(this, BaseActivity.class, getContextHolder());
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

    /**
     * 显示加载对话框
     *
     * @param msg 信息
     */
    public void showLoading(String msg) {
        if (null == loadingDialog) {
            // Built on the first call only; later calls reuse it and change just the message.
            loadingDialog = new Dialog(this, R.style.common_loading_dialog);
            View view = View.inflate(this, R.layout.common_loading_view, null);
            ((ProgressBar) view.findViewById(R.id.pb_common_loading)).setIndeterminateDrawable(new PulseIndicator());
            loadingDialog.setContentView(view);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Back presses don't close it, so hideLoading must be called.
            loadingDialog.setCancelable(false);
        }
        ((TextView) loadingDialog.findViewById(R.id.tv_common_loading_msg)).setText(msg);
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing before the first showLoading or when the dialog is already hidden.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
