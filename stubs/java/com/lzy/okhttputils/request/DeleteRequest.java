/*
 * Stand-in for okhttputils' DeleteRequest (com.lzy.okhttputils, not served): a DELETE with the
 * form fields as its body.
 */
package com.lzy.okhttputils.request;

import okhttp3.FormBody;
import okhttp3.Request;

public class DeleteRequest extends BaseRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest(Request.Builder builder, FormBody body) {
        return builder.delete(body).build();
    }
}
