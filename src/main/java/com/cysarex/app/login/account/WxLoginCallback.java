/*
 * Adapts a LoadingCallback for the loginByWechat request: results reach the caller as LoginInfo,
 * and errors reach it as their message.
 */
package com.cysarex.app.login.account;

import android.content.Context;

import com.cysarex.app.login.api.LoginInfo;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;

import okhttp3.Call;
import okhttp3.Response;

class WxLoginCallback extends LoadingCallback {

    final AccountApi api;
    final ResultCallback callback;

    WxLoginCallback(AccountApi api,Context context,Class clz,ResultCallback callback) {
        super(context, clz);
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data, Call call, Response response) {
        // loginByWechat passes LoginInfo.class as clz, which is what makes this cast succeed.
        onLoginSuccess((LoginInfo) data, call, response);
    }

    public void onLoginSuccess(LoginInfo data, Call call, Response response) {
        callback.onResult(data);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // The base handler runs first; the forwarded message may be null.
        super.onError(call, response, e);
        callback.onError(e.getMessage());
    }
}
