/*
 * Turns a JSON HTTP response into a typed model for OkHttpUtils requests, after SignedCallback has
 * signed the request. parseNetworkResponse reads the body, checks its errid code, and then does
 * one of two things: it maps the whole body with Gson onto the class or Type given at
 * construction, or it ends the request with an IllegalStateException. Side effects such as the
 * error toast or the login redirect are not run during the parse; they are posted as Runnables
 * through OkHttpUtils' delivery.
 */
package com.cysarex.base.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiCallback<T> extends SignedCallback<T> {

    /**
     * 泛型class
     */
    private Class<T> clazz;
    /**
     * Set only by the Type constructor, for generic targets that a Class cannot express; it is
     * checked after clazz.
     */
    private Type type;
    /**
     * URL
     */
    private String url;

    /**
     * 构造方法
     *
     * @param clazz 解析泛型class
     */
    public ApiCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * 构造方法
     *
     * @param clazz 解析泛型class
     * @param url   URL
     */
    public ApiCallback(Class<T> clazz, String url) {
        this.clazz = clazz;
        this.url = url;
    }

    /**
     * 构造方法
     *
     * @param type 解析类型
     */
    public ApiCallback(Type type) {
        this.type = type;
    }

    @Override
    public T parseNetworkResponse(Response response) throws IOException, JSONException {
        // The response body can be read only once, so the raw string is kept and reused for both
        // the errid check and Gson.
        String responseJson = response.body().string();
        if (TextUtils.isEmpty(responseJson)) {
            throw new IllegalStateException("服务器数据异常");
        }
        JSONObject jsonObject = new JSONObject(responseJson);

        // A missing errid maps to -1, so a body with no errid fails the same way as one with errid
        // -1.
        final int errid = jsonObject.optInt("errid", -1);
        final String msg = jsonObject.optString("errormsg", "");
        switch (errid) {
            case -1:
                throw new IllegalStateException("no key of errid");
            case 0:
                try {
                    if (null != clazz) {
                        // The whole body, envelope fields included, is mapped onto T; any Gson
                        // error is rethrown as an IllegalStateException that carries only its
                        // message.
                        return new Gson().fromJson(responseJson, clazz);
                    }
                    if (null != type) {
                        return new Gson().fromJson(responseJson, type);
                    }
                } catch (Exception e) {
                    throw new IllegalStateException(e.getMessage());
                }
                // Reached only when errid is 0 but neither clazz nor type was set; a toast with
                // code 0 is posted and null is returned as the model.
                OkHttpUtils.getInstance().getDelivery().post(new ErrorToast(this, errid, msg));
                break;
            case 2:
                //登录逻辑
                login();
                // The redirect is posted first and then the throw fails this request, so
                // {"errid":2} both opens login and reports 你未登录.
                throw new IllegalStateException("你未登录");
            default:
                // Any other code fails with errormsg as the message, e.g. errid 5 with errormsg
                // "x" gives "x"; an absent errormsg gives an empty message.
                throw new IllegalStateException(msg);
        }
        return null;
    }

    /**
     * 跳转登录页面
     */
    private void login() {
        OkHttpUtils.getInstance().getDelivery().post(new LoginRedirect(this));
    }
}
