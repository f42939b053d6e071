/*
 * Stand-in for okhttputils' BaseRequest (com.lzy.okhttputils, not served). execute() calls
 * onBefore on the calling thread before the body is built, sends the request through OkHttp3,
 * parses the answer on OkHttp's worker thread and delivers onSuccess/onError, then onAfter, on the
 * main thread.
 */
package com.lzy.okhttputils.request;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest> {

    protected final String url;
    protected final HttpParams params = new HttpParams();

    public BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public HttpParams getParams() {
        return params;
    }

    /** The method and body of the OkHttp request. */
    protected abstract Request generateRequest(Request.Builder builder, FormBody body);

    /** The request's URL, moved to the base of "huikuan.server" when that setting is given. */
    protected HttpUrl targetUrl() {
        HttpUrl original = HttpUrl.get(url);
        String server = System.getProperty("huikuan.server");
        if (server == null || server.isEmpty()) {
            return original;
        }
        HttpUrl base = HttpUrl.get(server);
        return original.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    public <T> void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> field : params.urlParamsMap.entrySet()) {
            form.add(field.getKey(), field.getValue() == null ? "" : field.getValue());
        }
        Request request = generateRequest(new Request.Builder().url(targetUrl()), form.build());
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() >= 400) {
                    deliverError(callback, call, response, new IllegalStateException("服务器数据异常：" + response.code()));
                    return;
                }
                try {
                    deliverSuccess(callback, call, response, callback.parseNetworkResponse(response));
                } catch (Exception e) {
                    deliverError(callback, call, response, e);
                }
            }
        });
    }

    private static <T> void deliverSuccess(final AbsCallback<T> callback, final Call call, final Response response, final T data) {
        OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data, call, response);
                callback.onAfter(data, null);
            }
        });
    }

    private static <T> void deliverError(final AbsCallback<T> callback, final Call call, final Response response, final Exception e) {
        OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
                callback.onAfter(null, e);
            }
        });
    }
}
