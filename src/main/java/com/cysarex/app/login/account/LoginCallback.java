/*
 * Adapts a LoadingCallback for password login: the parsed body reaches the caller as a LoginInfo,
 * and a failure reaches it as the exception's message.
 */
package com.cysarex.app.login.account;

import android.content.Context;

import com.cysarex.app.login.api.LoginInfo;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;

import okhttp3.Call;
import okhttp3.Response;

class LoginCallback extends LoadingCallback {

    final AccountApi api;
    final ResultCallback callback;

    LoginCallback(
            AccountApi api,
            Context context,
            Class clz,
            ResultCallback callback
    ) {
        super(context, clz);
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data, Call call, Response response) {
        // Safe to cast only because loginByPassword passes LoginInfo.class as clz; a mismatch
        // throws ClassCastException.
        onLoginSuccess((LoginInfo) data, call, response);
    }

    public void onLoginSuccess(LoginInfo data, Call call, Response response) {
        callback.onResult(data);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // The base class handles the error first; the caller then gets e.getMessage(), which can
        // be null.
        super.onError(call, response, e);
        callback.onError(e.getMessage());
    }
}
