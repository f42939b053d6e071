/*
 * Stand-in for the okhttputils 1.x library (com.lzy.okhttputils), which no registry serves. Only the
 * members the app calls; the HTTP work is handed to OkHttp3. When the system property
 * "huikuan.server" is set (for example http://127.0.0.1:8080), every request goes to that base with
 * the request's own path and query.
 */
package com.lzy.okhttputils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.request.DeleteRequest;
import com.lzy.okhttputils.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static Application context;
    private static OkHttpUtils instance;

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();

    public static void init(Application app) {
        context = app;
    }

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public Handler getDelivery() {
        return delivery;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }
}
