/*
 * Fetches product categories on two levels. getCategory loads the top level, optionally filtered
 * by a tag, and hands back just the cats list. getSecondCat loads one page of the level under a
 * given cid and hands back the response's data bean. Both run through LoadingCallback with the
 * caller's Context and report failures by message after the base handler.
 */
package com.cysarex.huikuan.data.source;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.cysarex.mvp.BaseModel;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.CategoryInfo;
import com.cysarex.huikuan.api.SecondCatInfo;
import com.cysarex.huikuan.data.Category;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CategoryHttp extends BaseModel {

    //一级商品类目
    public void getCategory(Context context, String catTag, final ResultCallback<List<Category>> callback) {
        PostRequest request = OkHttpUtils.post("https://api.shop.example/APIUcBase/getCats");
        // TextUtils.isEmpty is true for null and for an empty string, so in both cases the catTag
        // field is left out of the request entirely.
        if (!TextUtils.isEmpty(catTag))
            request.params("catTag", catTag);
        request.execute(new LoadingCallback<CategoryInfo>(context, CategoryInfo.class) {
            @Override
            public void onSuccess(CategoryInfo categoryInfo, Call call, Response response) {
                callback.onResult(categoryInfo.data.cats);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                callback.onError(e.getMessage());
            }
        });
    }

    //二次商品类目
    public void getSecondCat(Context context, int cid, final int pn, int ps, final ResultCallback<SecondCatInfo.DataBean> callback) {
        Log.d("Category", cid + "");
        // The page size goes out under the key pagesize; for cid 7, pn 2 and ps 20 the form is
        // cid=7, pn=2, pagesize=20.
        OkHttpUtils.post("https://api.shop.example/APIUcBase/getCatList")
                .params("cid", cid)
                .params("pn", pn)
                .params("pagesize", ps)
                .execute(new LoadingCallback<SecondCatInfo>(context, SecondCatInfo.class) {
                    @Override
                    public void onSuccess(SecondCatInfo secondCatInfo, Call call, Response response) {
                        callback.onResult(secondCatInfo.data);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // String concatenation turns a null message into the text null before
                        // logging.
                        Log.d("getSecondCat", "" + e.getMessage());
                        callback.onError(e.getMessage());
                    }
                });
    }

}
