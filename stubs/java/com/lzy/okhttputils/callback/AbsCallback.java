/*
 * Stand-in for okhttputils' AbsCallback (com.lzy.okhttputils, not served). onBefore runs before
 * the request body is built; parseNetworkResponse on a worker thread; onSuccess or onError, then
 * onAfter, on the main thread.
 */
package com.lzy.okhttputils.callback;

import com.lzy.okhttputils.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    public void onBefore(BaseRequest request) {
    }

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
        e.printStackTrace();
    }

    public void onAfter(T t, Exception e) {
    }
}
