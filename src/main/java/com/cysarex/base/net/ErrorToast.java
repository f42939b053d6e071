/*
 * Runnable that shows a short toast with an error code and message, posted by ApiCallback when a
 * successful response has no target type; it uses the OkHttpUtils context, so no Activity is
 * needed.
 */
package com.cysarex.base.net;

import android.widget.Toast;

import com.lzy.okhttputils.OkHttpUtils;

class ErrorToast implements Runnable {

    final ApiCallback callback;
    final int errorCode;
    final String errorMsg;

    ErrorToast(ApiCallback callback, int errorCode, String errorMsg) {
        this.callback = callback;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        Toast.makeText(OkHttpUtils.getContext(), "错误代码：" + errorCode + "，错误信息：" + errorMsg, Toast.LENGTH_SHORT).show();
    }
}
