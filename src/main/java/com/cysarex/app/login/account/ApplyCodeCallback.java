/*
 * Adapts an ApiCallback for the verification-code request: a parsed ApplyCodeInfo goes to the
 * caller's ResultCallback, and a failure goes as its message.
 */
package com.cysarex.app.login.account;

import com.cysarex.app.login.api.ApplyCodeInfo;
import com.cysarex.base.net.ApiCallback;
import com.cysarex.base.ui.ResultCallback;

import okhttp3.Call;
import okhttp3.Response;

class ApplyCodeCallback extends ApiCallback {

    final AccountApi api;
    final ResultCallback callback;

    ApplyCodeCallback(AccountApi api, Class clz, ResultCallback callback) {
        super(clz);
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data, Call call, Response response) {
        // The cast holds only because AccountApi passes ApplyCodeInfo.class as clz; another class
        // would throw ClassCastException here.
        onApplyCodeSuccess((ApplyCodeInfo) data, call, response);
    }

    public void onApplyCodeSuccess(ApplyCodeInfo data, Call call, Response response) {
        callback.onResult(data);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // The base handler runs first, and the forwarded message can be null if the exception has
        // none.
        super.onError(call, response, e);
        callback.onError(e.getMessage());
    }
}
