/*
 * Adapts a LoadingCallback for registration: the parsed SimpleInfo, holding only an error id and
 * message, goes to the caller, and failures go as text.
 */
package com.cysarex.app.login.account;

import android.content.Context;

import com.cysarex.app.login.api.SimpleInfo;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;

import okhttp3.Call;
import okhttp3.Response;

class RegisterCallback extends LoadingCallback {

    final AccountApi api;
    final ResultCallback callback;

    RegisterCallback(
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
        // The cast depends on registerUser passing SimpleInfo.class as clz; any other class would
        // throw here.
        onRegisterSuccess((SimpleInfo) data, call, response);
    }

    public void onRegisterSuccess(SimpleInfo data, Call call, Response response) {
        callback.onResult(data);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // Runs the base error handling before passing on the message, which is null when the
        // exception carries none.
        super.onError(call, response, e);
        callback.onError(e.getMessage());
    }
}
