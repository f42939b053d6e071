/*
 * Fetches the home screen data and the PerformInfo reply, each by a parameterless POST whose
 * parsed result is passed whole to the caller's ResultCallback. Both calls are asynchronous and
 * independent, and the class keeps no state.
 */
package com.cysarex.huikuan.data.source;

import android.content.Context;

import com.lzy.okhttputils.OkHttpUtils;
import com.cysarex.base.net.ApiCallback;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;
import com.cysarex.mvp.BaseModel;
import com.cysarex.huikuan.api.HomeDataInfo;
import com.cysarex.huikuan.api.PerformInfo;

import okhttp3.Call;
import okhttp3.Response;

public class HomeDataHttp extends BaseModel {
    /**
     * The context is given to LoadingCallback, while getMallPerform uses ApiCallback and takes no
     * context.
     */
    public void getHomeData(Context context, final ResultCallback<HomeDataInfo> callback) {
        OkHttpUtils.post("https://wx.mall.example/APIUcBase/getHomeData")
                .execute(new LoadingCallback<HomeDataInfo>(context, HomeDataInfo.class) {
                    @Override
                    public void onSuccess(HomeDataInfo responseInfo, Call call, Response response) {
                        callback.onResult(responseInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    public void getMallPerform(final ResultCallback<PerformInfo> callback) {
        OkHttpUtils.post("https://wx.mall.example/APIUcBase/getPerform")
                .execute(new ApiCallback<PerformInfo>(PerformInfo.class) {
                    @Override
                    public void onSuccess(PerformInfo responseInfo, Call call, Response response) {
                        callback.onResult(responseInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // After the base callback's onError, only the exception message reaches
                        // the caller; the Response and Call are not passed on.
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }
}
