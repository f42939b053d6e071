/*
 * Stand-in for okhttputils' PostRequest (com.lzy.okhttputils, not served): a form-urlencoded POST.
 */
package com.lzy.okhttputils.request;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest(Request.Builder builder, FormBody body) {
        return builder.post(body).build();
    }
}
