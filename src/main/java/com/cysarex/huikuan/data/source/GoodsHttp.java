/*
 * Builds form-encoded POST requests for goods listings, item detail, item reviews and adding to
 * the cart, and hands each parsed reply to the caller's ResultCallback. Every method attaches its
 * parameters and calls execute with a callback typed to the reply class, so results arrive later
 * through onResult or onError rather than as return values. The class holds no fields, so the
 * calls are independent and can be made in any order. On failure the base callback's onError runs
 * first, then the caller receives only the exception's message string.
 */
package com.cysarex.huikuan.data.source;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.cysarex.base.net.ApiCallback;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;
import com.cysarex.mvp.BaseModel;
import com.cysarex.huikuan.api.GoodsCommentListInfo;
import com.cysarex.huikuan.api.GoodsDetailInfo;
import com.cysarex.huikuan.api.GoodsListInfo;
import com.cysarex.huikuan.api.ResponseInfo;

import okhttp3.Call;
import okhttp3.Response;

public class GoodsHttp extends BaseModel {
    /**
     * Fetches one page of goods. pn and pagesize are always sent, while cid, sort, method and
     * search are added only when they carry a value, so a call with cid -1 and null or empty
     * strings sends just pn and pagesize.
     */
    public void getSecondShops(int cid, int pn, int pagesize, String sort, String method, String search, final ResultCallback<GoodsListInfo.DataBean> callback) {
        OkHttpUtils.delete("https://wx.mall.example/APIUcBase/getCatListDetail");
        PostRequest postRequest = OkHttpUtils.post("https://wx.mall.example/APIUcBase/getCatListDetail").params("pn", pn).params("pagesize", pagesize);
        // -1 leaves the category unfiltered
        if (cid != -1) {
            postRequest.params("cid", cid);
        }
        // TextUtils.isEmpty is true for both null and an empty string, so either one leaves the
        // parameter out of the form rather than sending it blank.
        if (!TextUtils.isEmpty(sort)) {
            postRequest.params("sort", sort);
        }
        if (!TextUtils.isEmpty(method)) {
            postRequest.params("method", method);
        }
        if(!TextUtils.isEmpty(search)){
            postRequest.params("search",search);
        }
        postRequest
                .execute(new ApiCallback<GoodsListInfo>(GoodsListInfo.class) {
                    @Override
                    public void onSuccess(GoodsListInfo goodsListInfo, Call call, Response response) {
                        // Only the data part of the parsed list is handed on, unlike the other
                        // methods here, which pass the whole reply object.
                        callback.onResult(goodsListInfo.data);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // super.onError runs first so the base callback's own handling still
                        // happens; the caller then gets only the message text.
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Requests one item's detail by shopkey; the context goes to LoadingCallback, and the whole
     * parsed GoodsDetailInfo is returned.
     */
    public void getGoodsDetail(Context context, String shopKey, final ResultCallback<GoodsDetailInfo> callback) {
        OkHttpUtils.delete("https://wx.mall.example/APIUcBase/getShopDetail");
        OkHttpUtils.post("https://wx.mall.example/APIUcBase/getShopDetail")
                .params("shopkey", shopKey)
                .execute(new LoadingCallback<GoodsDetailInfo>(context, GoodsDetailInfo.class) {
                    @Override
                    public void onSuccess(GoodsDetailInfo responseInfo, Call call, Response response) {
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
     * Pages through an item's reviews using shopkey, pn and pageSize, and returns the whole
     * GoodsCommentListInfo.
     */
    public void getGoodsComments(Context context, String shopKey, int pn, int pageSize, final ResultCallback<GoodsCommentListInfo> callback) {
        OkHttpUtils.delete("https://wx.mall.example/APIUcBase/getShopReviews");
        OkHttpUtils.post("https://wx.mall.example/APIUcBase/getShopReviews")
                .params("shopkey", shopKey)
                .params("pn", pn)
                .params("pagesize", pageSize)
                .execute(new ApiCallback<GoodsCommentListInfo>(GoodsCommentListInfo.class) {
                    @Override
                    public void onSuccess(GoodsCommentListInfo responseInfo, Call call, Response response) {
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
     * 添加商品到购物车
     */
    public void addCart(Context context, String ticket, String shopKey, String num, String sizekey, final ResultCallback<ResponseInfo> callback) {
        // Each value is concatenated onto an empty string, so a null argument is sent as the text
        // "null" instead of being left out, and all four fields are always present, unlike the
        // optional filters in getSecondShops.
        OkHttpUtils.post("https://wx.mall.example/APIUcOrder/addCart").params("shopkey", "" + shopKey)
                .params("ticket", "" + ticket)
                .params("num", "" + num)
                .params("sizekey", "" + sizekey).execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
            @Override
            public void onSuccess(ResponseInfo responseInfo, Call call, Response response) {
                callback.onResult(responseInfo);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // The message is logged under the AddCart tag before being forwarded, and the
                // concatenation keeps Log.d from receiving a null message.
                Log.d("AddCart", "" + e.getMessage());
                callback.onError(e.getMessage());
            }
        });
    }
}
