/*
 * Queries offline stores: a filtered, paged store list, the list of store types, and one store's
 * detail by storekey. Each method posts a form request and executes it with a LoadingCallback
 * built from the caller's context, handing the parsed reply unchanged to the ResultCallback, or
 * only the exception message to onError. No state is shared between the methods, so they can be
 * called in any order.
 */
package com.cysarex.huikuan.data.source;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;
import com.cysarex.mvp.BaseModel;
import com.cysarex.huikuan.api.OfflineDetailInfo;
import com.cysarex.huikuan.api.OfflineListInfo;
import com.cysarex.huikuan.api.StoreTypeInfo;

import okhttp3.Call;
import okhttp3.Response;

public class OffLineHttp extends BaseModel {
    /**
     * pn and pagesize are always sent. typeid, search, districtId and sortType are optional
     * strings dropped when null or empty; for example, a call with only search set sends pn,
     * pagesize and search.
     */
    public void getOffLineStores(Context context, int pn, int pagesize, String typeid, String search, String districtId, String sortType, final ResultCallback<OfflineListInfo> callback) {
        PostRequest post = OkHttpUtils.post("https://wx.mall.example/APIUcBase/getOfflineStores").params("pn", pn)
                .params("pagesize", pagesize);
        if (!TextUtils.isEmpty(typeid)) {
            post.params("typeid", typeid);
        }
        if (!TextUtils.isEmpty(search)) {
            post.params("search", search);
        }
        if (!TextUtils.isEmpty(districtId)) {
            post.params("districtId", districtId);
        }
        if (!TextUtils.isEmpty(sortType)) {
            post.params("sortType", sortType);
        }
        // The whole OfflineListInfo is delivered as parsed, with no fields picked out, unlike
        // getSecondShops in GoodsHttp.
        post.execute(new LoadingCallback<OfflineListInfo>(context, OfflineListInfo.class) {
            @Override
            public void onSuccess(OfflineListInfo responseInfo, Call call, Response response) {
                callback.onResult(responseInfo);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * Sends no form parameters and returns the whole StoreTypeInfo.
     */
    public void getStoreTypes(Context context, final ResultCallback<StoreTypeInfo> callback) {
        OkHttpUtils.post("https://wx.mall.example/APIUcBase/getStoreTypes")
                .execute(new LoadingCallback<StoreTypeInfo>(context, StoreTypeInfo.class) {
                    @Override
                    public void onSuccess(StoreTypeInfo responseInfo, Call call, Response response) {
                        callback.onResult(responseInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    public void getOfflineDetail(Context context, String storekey, final ResultCallback<OfflineDetailInfo> callback) {
        // storekey is sent as given with no empty check, unlike the optional filters in
        // getOffLineStores.
        OkHttpUtils.post("https://wx.mall.example/APIUcBase/getOffStore")
                .params("storekey", storekey)
                .execute(new LoadingCallback<OfflineDetailInfo>(context, OfflineDetailInfo.class) {
                    @Override
                    public void onSuccess(OfflineDetailInfo responseInfo, Call call, Response response) {
                        callback.onResult(responseInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }
}
