/*
 * Adapts a LoadingCallback for the phone-binding request: the parsed body is cast to SimpleInfo
 * and forwarded, or the exception's message is forwarded on failure.
 */
package com.cysarex.app.login.account;

import android.content.Context;

import com.cysarex.app.login.api.SimpleInfo;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;

import okhttp3.Call;
import okhttp3.Response;

class BindTelCallback extends LoadingCallback {

    final AccountApi api;
    final ResultCallback callback;

    BindTelCallback(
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
        // Relies on AccountApi.bindTel passing SimpleInfo.class as clz; any other class makes this
        // cast throw.
        onBindTelSuccess((SimpleInfo) data, call, response);
    }

    public void onBindTelSuccess(SimpleInfo data, Call call, Response response) {
        callback.onResult(data);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // The base handler runs before e.getMessage() is reported, and that message may be null.
        super.onError(call, response, e);
        callback.onError(e.getMessage());
    }
}
