/*
 * Stand-in for okhttputils' StringCallback (com.lzy.okhttputils, not served): hands on the body as
 * text.
 */
package com.lzy.okhttputils.callback;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
