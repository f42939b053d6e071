/*
 * Wraps an ApiCallback request in a modal loading dialog: the dialog is built in the constructor,
 * shown in onBefore and dismissed in onAfter. It therefore stays up from signing through parsing
 * until the request ends. Because the dialog cannot be cancelled, onAfter is the only place that
 * removes it. The Context passed in must be one that can show a Dialog window.
 */
package com.cysarex.base.net;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lzy.okhttputils.request.BaseRequest;
import com.cysarex.base.R;
import com.cysarex.a.indicator.pulse.PulseIndicator;

import java.lang.reflect.Type;

public abstract class LoadingCallback<T> extends ApiCallback<T> {

    /**
     * Dialog
     */
    private Dialog dialog;
    /**
     * 标题
     */
    private String mTitle;

    /**
     * 初始化Dialog
     *
     * @param context 上下文
     */
    private void initDialog(Context context) {
        // mTitle must already be set when this runs; only the title constructor assigns it first,
        // so the other constructors show the layout's default text.
        dialog = new Dialog(context, R.style.common_loading_dialog);
        @SuppressLint("InflateParams")
        View view = View.inflate(context, R.layout.common_loading_view, null);
        if (null != mTitle) {
            ((TextView) view.findViewById(R.id.tv_common_loading_msg)).setText(mTitle);
        }
        ((ProgressBar) view.findViewById(R.id.pb_common_loading)).setIndeterminateDrawable(new PulseIndicator());
        dialog.setContentView(view);
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses cannot close the dialog; it goes away only through dismiss in onAfter.
        dialog.setCancelable(false);
    }

    /**
     * 构造方法
     *
     * @param clazz 解析泛型.class
     */
    public LoadingCallback(Context context, Class<T> clazz) {
        super(clazz);
        initDialog(context);
    }

    /**
     * 构造方法
     *
     * @param clazz   解析泛型.class
     * @param loading 是否需要Loading
     */
    public LoadingCallback(Context context, Class<T> clazz, boolean loading) {
        super(clazz);
        if (loading) {
            // With loading false no dialog is created, and onBefore and onAfter skip it because
            // dialog stays null.
            initDialog(context, loading);
        }
    }

    /**
     * 初始化Dialog
     *
     * @param context 上下文
     * @param loading 是否需要Loading
     */
    private void initDialog(Context context, boolean loading) {
        // Same as initDialog(Context) except that the ProgressBar keeps its default indeterminate
        // drawable; it is only called when loading is true.
        dialog = new Dialog(context, R.style.common_loading_dialog);
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.common_loading_view, null);
        if (null != mTitle) {
            ((TextView) view.findViewById(R.id.tv_common_loading_msg)).setText(mTitle);
        }
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
    }

    /**
     * 构造方法
     *
     * @param clazz 解析泛型.class
     * @param title 标题
     */
    public LoadingCallback(Context context, Class<T> clazz, String title) {
        super(clazz);
        // Assigned before initDialog so the title reaches the TextView.
        this.mTitle = title;
        initDialog(context);
    }

    public LoadingCallback(Context context, Type type) {
        super(type);
        initDialog(context);
    }

    @Override
    public void onBefore(BaseRequest request) {
        // super.onBefore runs first so the request parameters are signed before the dialog
        // appears; the isShowing guard keeps a second onBefore from showing it again.
        super.onBefore(request);
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onAfter(T model, Exception e) {
        // onAfter gets both the model and the exception, so the dialog is closed on this path
        // whether parsing returned or threw.
        super.onAfter(model, e);
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
